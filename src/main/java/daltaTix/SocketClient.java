package daltaTix;

import okhttp3.WebSocketListener;
import okhttp3.WebSocket;
import okhttp3.Response;

import RenneVio.PreLogin;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import welvoDor.AppContext;
import com.appsflyer.okESJvg_parking_2;
import com.appsflyer.selsaNia_2;

import valteLio.SocketAttempt;

import calviBex.Identity;

public class SocketClient extends WebSocketListener {
    private static String TAG = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    private static SocketClient instance;
    private SocketAttempt socket;
    private String url = "";
    String[] urls;
    private boolean urlsStale = false;
    private String fallbackUrl = null;

    public String getUrl() {
        return url;
    }

    public static SocketClient getInstance() {
        if (instance == null) {
            instance = new SocketClient();
        }
        return instance;
    }

    private String resolveAddress() {
        String addressUrl = Identity.getUserId();
        String address;
        if (!TextUtils.isEmpty(addressUrl)) {
            address = extractAddress(addressUrl);
            Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + address);
        } else if (fallbackUrl != null) {
            address = fallbackUrl;
            Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + address);
        } else {
            address = JalvaTec.DeviceInfo.getDeviceKey();
            Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + address);
        }
        return address;
    }

    private String extractAddress(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String str = "";
        if (!TextUtils.isEmpty(url)) {
            String keyword = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            if (url.contains(keyword)) {
                String[] parts = url.split(keyword);
                if (parts.length > 1) {
                    String candidate = parts[parts.length - 1];
                    if (JalvaTec.DeviceInfo.isValidHexSuffix(candidate)) {
                        return candidate;
                    }
                }
            }
        }
        return str;
    }

    public void connect() {
        if (urlsStale) {
            urls = null;
        }
        if (urls == null) {
            urls = new String[com.appsflyer.Backend.urls.length];
            String debugParam = JalvaTec.AppInfo.isDebug(AppContext.getContext()) ? EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") : EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            for (int i = 0; i < urls.length; i++) {
                urls[i] = com.appsflyer.Backend.urls[i] + debugParam;
                if (wellaRen.LorlaDex_2.Tt3hS6A_parking().RuwSRnu_parking()) {
                    urls[i] += (EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + resolveAddress());
                }
                if (wellaRen.LorlaDex_2.Tt3hS6A_parking().aOHsGiK_parking()) {
                    if (wellaRen.LorlaDex_2.Tt3hS6A_parking().RuwSRnu_parking()) {
                        urls[i] = urls[i] + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
                    } else {
                        urls[i] = urls[i] + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
                    }
                }
            }
        }

        WebSocket socket = this.socket;
        this.socket = null;
        if (socket != null) {
            socket.cancel();
        }

        valteLio.RequestManager.getInstance().start(urls, new valteLio.RequestManager.Callback() {
            @Override
            public void onSuccess(SocketAttempt socket, Response response) {
                urlsStale = false;
                fallbackUrl = null;
                url = socket.getUrl();
                SocketClient.this.socket = socket;
                socket.setListener(SocketClient.this);
                SocketClient.this.onOpen(socket, response);
            }

            @Override
            public void onAllFailed() {
                SocketClient.this.onClosed(null, 0, "");
            }
        });
    }

    boolean send(String jsonData) {
        WebSocket socket = this.socket;
        if (socket == null) {
            return false;
        }

        return socket.send(jsonData);
    }

    public boolean sendPacket(pjrl1em_parking.pjrl1em_parking_2 packet) {
        if (!(packet instanceof RenneVio.Config) && !(packet instanceof PreLogin) && !BackendSession.getInstance().isLoggedIn()) {
            return false;
        }
        return send(okESJvg_parking_2.q2pFUYf_parking().toJson(packet));
    }

    @Override
    public void onOpen(WebSocket socket, Response response) {
        if (this.socket != socket) {
            return;
        }
        selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        PRbcwix_parking.EventBus.getInstance().post(PRbcwix_parking.EventKey.SOCKET_OPEN, null);
    }

    @Override
    public void onMessage(WebSocket socket, String message) {
        if (this.socket != socket) {
            return;
        }
        selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        pjrl1em_parking.TorreVik_2 packet;
        packet = okESJvg_parking_2.q2pFUYf_parking().fromJson(message, pjrl1em_parking.TorreVik_2.class);

        packet.k6GKl55_parking = message;
        PRbcwix_parking.EventBus.getInstance().post(PRbcwix_parking.EventKey.SERVER_FRAME, packet);
    }

    @Override
    public void onClosing(WebSocket socket, int code, String reason) {
        if (this.socket != socket) {
            return;
        }
        selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    }

    @Override
    public void onClosed(WebSocket socket, int code, String reason) {
        if (this.socket != socket) {
            return;
        }
        clearSocket();
        selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        PRbcwix_parking.EventBus.getInstance().post(PRbcwix_parking.EventKey.SOCKET_CLOSED, null);
    }

    private void clearSocket() {
        socket = null;
    }

    @Override
    public void onFailure(WebSocket socket, Throwable t, @Nullable Response response) {
        if (this.socket != socket) {
            return;
        }
        clearSocket();

        selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        PRbcwix_parking.EventBus.getInstance().post(PRbcwix_parking.EventKey.SOCKET_FAILED, null);
    }

    public void init() {
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.urlsStale = true;
        this.fallbackUrl = fallbackUrl;
    }
}
