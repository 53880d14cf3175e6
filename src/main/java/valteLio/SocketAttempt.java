/*
 * Wraps one OkHttp WebSocket so every callback, status change and failure reaches the listener on
 * the main looper, in the order OkHttp reported them, with this wrapper as the socket.
 * Construction starts the connection at once; a bad URL goes through the same failure path with no
 * inner socket. The WebSocket methods forward to the inner socket.
 */
package valteLio;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

// One WebSocket attempt: its listener hears of it on the main looper, with this attempt as the socket.
public class SocketAttempt implements WebSocket {
    public enum Status {
        CONNECTING,
        OPEN,
        FAILED,
        CLOSED
    }

    /**
     * One client for all attempts, so they share its connection pool and dispatcher threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Callbacks arrive on OkHttp's thread; posting through this handler moves them to the main
     * looper in arrival order.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String url;
    /**
     * Volatile because setListener may run on another thread than the runnables that read it.
     */
    private volatile WebSocketListener listener;
    private volatile Status status = Status.CONNECTING;
    private WebSocket socket;

    public SocketAttempt(String url, WebSocketListener callback) {
        this.url = url;
        this.listener = callback;
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // Posted, not called, so the constructor returns first; socket stays null.
            onFailure(e, null);
            return;
        }
        socket = CLIENT.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, final Response response) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        status = Status.OPEN;
                        // Status is updated before the listener runs, so a listener calling
                        // getStatus already sees OPEN.
                        listener.onOpen(SocketAttempt.this, response);
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onMessage(SocketAttempt.this, text);
                    }
                });
            }

            @Override
            public void onClosing(WebSocket webSocket, final int code, final String reason) {
                // Answering the peer's close with its code finishes the closing handshake, after
                // which OkHttp reports onClosed.
                webSocket.close(code, reason);
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onClosing(SocketAttempt.this, code, reason);
                    }
                });
            }

            @Override
            public void onClosed(WebSocket webSocket, final int code, final String reason) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        status = Status.CLOSED;
                        listener.onClosed(SocketAttempt.this, code, reason);
                    }
                });
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                SocketAttempt.this.onFailure(t, response);
            }
        });
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    private void onFailure(final Throwable t, final Response response) {
        post(new Runnable() {
            @Override
            public void run() {
                status = Status.FAILED;
                listener.onFailure(SocketAttempt.this, t, response);
            }
        });
    }

    public Status getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    // hands the later callbacks to another listener
    public void setListener(WebSocketListener listener) {
        // Runnables read the field when they run, so callbacks already posted but not yet run also
        // reach the new listener.
        this.listener = listener;
    }

    @Override
    public Request request() {
        // Without an inner socket, after a bad URL, these methods answer null, zero or false and
        // cancel does nothing.
        return socket != null ? socket.request() : null;
    }

    @Override
    public long queueSize() {
        return socket != null ? socket.queueSize() : 0;
    }

    @Override
    public boolean send(String text) {
        return socket != null && socket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return socket != null && socket.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return socket != null && socket.close(code, reason);
    }

    @Override
    public void cancel() {
        if (socket != null) {
            socket.cancel();
        }
    }
}
