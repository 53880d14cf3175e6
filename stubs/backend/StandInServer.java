// Stand-in for the game's backend server: a WebSocket server on 127.0.0.1 that answers the SDK's packets
// from what it was sent: login, heartbeat, and the register, verify and consume packets of purchases.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInServer {
    private static final long SUBSCRIPTION_SECONDS = 30 * 24 * 3600;
    private final MockWebServer server = new MockWebServer();
    private final List<String> oneTimeSkus;
    private final List<String> subscriptionSkus;
    private final Map<String, JSONArray> purchases = new HashMap<>();
    private final List<String> received = new ArrayList<>();
    private final List<WebSocket> sockets = new ArrayList<>();
    private int customers = 0;

    public StandInServer(List<String> oneTimeSkus, List<String> subscriptionSkus) {
        this.oneTimeSkus = oneTimeSkus;
        this.subscriptionSkus = subscriptionSkus;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new Session());
            }
        });
    }

    // starts the server and answers its address
    public String start() throws IOException {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return "ws://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    // the packets received so far, as text
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    // closes every open session from the server's side
    public synchronized void closeSessions() {
        for (WebSocket socket : sockets) {
            socket.close(1000, null);
        }
        sockets.clear();
    }

    private class Session extends WebSocketListener {
        private String uid;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (StandInServer.this) {
                sockets.add(webSocket);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                webSocket.send(answer(new JSONObject(text).optJSONObject("data")).toString());
            } catch (JSONException e) {
                webSocket.close(1003, e.getMessage());
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, reason);
        }

        private JSONObject answer(JSONObject packet) throws JSONException {
            synchronized (StandInServer.this) {
                received.add(String.valueOf(packet));
                JSONObject frame = new JSONObject().put("type", "");
                JSONObject data = new JSONObject();
                if (packet == null) {
                    frame.put("KaK7hGo_parking", "no data");
                } else if (packet.has("device")) {
                    login(packet, data);
                } else if (uid == null) {
                    frame.put("KaK7hGo_parking", "not logged in");
                } else if (packet.has("versionName")) {
                    register(new JSONObject(packet.getString("versionName")));
                    data.put("config", config());
                } else if (packet.has("nonce")) {
                    verify(packet.optString("orderId"));
                    data.put("config", config());
                } else if (packet.has("message")) {
                    consume(packet.optString("message"));
                    data.put("config", config());
                }
                data.put("time", System.currentTimeMillis() / 1000);
                return frame.put("data", data);
            }
        }

        private void login(JSONObject packet, JSONObject data) throws JSONException {
            String token = packet.optString("token");
            uid = purchases.containsKey(token) ? token : "customer-" + (++customers);
            if (!purchases.containsKey(uid)) {
                purchases.put(uid, new JSONArray());
            }
            data.put("uid", uid);
            data.put("region", new JSONObject().put("code", packet.optString("region").toUpperCase()));
            JSONObject directory = new JSONObject().put("featured", keys(oneTimeSkus)).put("entries", keys(subscriptionSkus));
            data.put("details", new JSONObject().put("directory", directory));
            data.put("config", config());
        }

        private JSONArray keys(List<String> skus) throws JSONException {
            JSONArray keys = new JSONArray();
            for (String sku : skus) {
                keys.put(new JSONObject().put("key", sku));
            }
            return keys;
        }

        private JSONObject config() throws JSONException {
            return new JSONObject().put("enabled", true).put("items", purchases.get(uid));
        }

        // a purchase the client registers: its product, its order, and an expiry for a subscription;
        // an order registered again replaces its earlier item
        private void register(JSONObject purchase) throws JSONException {
            String sku = purchase.optString("productId");
            long expiresAt = subscriptionSkus.contains(sku) ? System.currentTimeMillis() / 1000 + SUBSCRIPTION_SECONDS : 0;
            JSONObject registered = new JSONObject().put("id", sku).put("name", purchase.optString("orderId"))
                    .put("expiresAt", expiresAt);
            JSONArray items = purchases.get(uid);
            int i = 0;
            while (i < items.length() && !items.getJSONObject(i).optString("name").equals(registered.getString("name"))) {
                i++;
            }
            items.put(i, registered);
        }

        // a verified order renews its subscription
        private void verify(String orderId) throws JSONException {
            JSONArray items = purchases.get(uid);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (item.optString("name").equals(orderId) && item.optLong("expiresAt") != 0) {
                    item.put("expiresAt", System.currentTimeMillis() / 1000 + SUBSCRIPTION_SECONDS);
                }
            }
        }

        // a consumed order leaves the list
        private void consume(String orderId) throws JSONException {
            JSONArray items = purchases.get(uid);
            JSONArray kept = new JSONArray();
            for (int i = 0; i < items.length(); i++) {
                if (!items.getJSONObject(i).optString("name").equals(orderId)) {
                    kept.put(items.get(i));
                }
            }
            purchases.put(uid, kept);
        }
    }
}
