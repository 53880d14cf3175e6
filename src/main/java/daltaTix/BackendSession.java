/*
 * Drives one backend session through a four-state machine fed by PRbcwix_parking.EventBus events;
 * init must run before connect so the socket events reach it. An opened socket moves it to
 * LOGGING_IN and sends the login packet, and the first accepted reply fills the login, catalog and
 * purchase stores before LOGGED_IN. Each real state change is posted as SESSION_STATE, and frames
 * carrying a purchase list post PURCHASES_CHANGED.
 */
package daltaTix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.appsflyer.okESJvg_parking_2;
import com.google.gson.Gson;

import java.util.Locale;

import VelriTix.Catalog;
import VelriTix.ConfigResponse;
import VelriTix.UpdateCheck;
import welvoDor.AppContext;

// The backend session: connects, logs in when the socket opens, fills the stores from the login reply.
public class BackendSession implements PRbcwix_parking.EventListener {
    /**
     * Only setState changes the state; a closed or failed socket sends any state back to
     * DISCONNECTED.
     */
    public enum State {
        DISCONNECTED,
        CONNECTING,
        LOGGING_IN,
        LOGGED_IN
    }

    private static final BackendSession INSTANCE = new BackendSession();
    private State state = State.DISCONNECTED;
    private boolean networkWatched = false;

    public static BackendSession getInstance() {
        return INSTANCE;
    }

    public State getState() {
        return state;
    }

    public boolean isLoggedIn() {
        return state == State.LOGGED_IN;
    }

    public boolean isDisconnected() {
        return state == State.DISCONNECTED;
    }

    public void init() {
        PRbcwix_parking.EventBus bus = PRbcwix_parking.EventBus.getInstance();
        bus.register(this, PRbcwix_parking.EventKey.SOCKET_OPEN);
        bus.register(this, PRbcwix_parking.EventKey.SERVER_FRAME);
        bus.register(this, PRbcwix_parking.EventKey.SOCKET_CLOSED);
        bus.register(this, PRbcwix_parking.EventKey.SOCKET_FAILED);
        if (!networkWatched) {
            networkWatched = true;
            AppContext.getContext().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Each connectivity broadcast becomes a NETWORK_CHANGED event carrying the
                    // current connected flag.
                    PRbcwix_parking.EventBus.getInstance().post(PRbcwix_parking.EventKey.NETWORK_CHANGED,
                            JalvaTec.DeviceInfo.isNetworkConnected(context));
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void connect() {
        // Set before the connect call, so listeners hear CONNECTING ahead of any socket event.
        setState(State.CONNECTING);
        SocketClient.getInstance().connect();
    }

    private void setState(State state) {
        // Repeats are dropped, so SOCKET_FAILED followed by SOCKET_CLOSED posts DISCONNECTED only
        // once.
        if (this.state == state) {
            return;
        }
        this.state = state;
        PRbcwix_parking.EventBus.getInstance().post(PRbcwix_parking.EventKey.SESSION_STATE, state);
    }

    @Override
    public void onEvent(PRbcwix_parking.EventKey key, Object data) {
        switch (key) {
            case SOCKET_OPEN:
                // LOGGING_IN must be set before the packet goes out, because onFrame reads a frame
                // as the login reply only in that state.
                setState(State.LOGGING_IN);
                SocketClient.getInstance().sendPacket(loginPacket());
                break;
            case SERVER_FRAME:
                onFrame(((pjrl1em_parking.TorreVik_2) data).k6GKl55_parking);
                break;
            case SOCKET_CLOSED:
            case SOCKET_FAILED:
                setState(State.DISCONNECTED);
                break;
            default:
                break;
        }
    }

    private RenneVio.Config loginPacket() {
        RenneVio.Config login = new RenneVio.Config();
        // the uid of an earlier login, so that the server knows the customer again
        login.data.token = Zzq9uzF_parking.PurchaseStore.getInstance().customerId;
        // The locale's country code, for example US, or an empty string when the locale has none.
        login.data.region = Locale.getDefault().getCountry();
        return login;
    }

    private void onFrame(String text) {
        Gson gson = okESJvg_parking_2.q2pFUYf_parking();
        // Until a reply is accepted every frame is tried as the login reply; frames in CONNECTING
        // or DISCONNECTED are dropped.
        if (state == State.LOGGING_IN) {
            UpdateCheck login = gson.fromJson(text, UpdateCheck.class);
            // An error text or a missing payload leaves the state at LOGGING_IN, so the next frame
            // gets the same test.
            if (!TextUtils.isEmpty(login.KaK7hGo_parking) || login.data == null) {
                return;
            }
            Zzq9uzF_parking.LoginStore.getInstance().setPayload(login.data);
            // The same text is parsed again as a Catalog, so one reply feeds both stores.
            Zzq9uzF_parking.CatalogStore.getInstance().setCatalog(gson.fromJson(text, Catalog.class).data);
            // Storing the uid makes the next loginPacket send it as the token.
            Zzq9uzF_parking.PurchaseStore.getInstance().customerId = login.data.uid;
            // Purchases are stored before LOGGED_IN is announced and PURCHASES_CHANGED follows it,
            // so listeners of either event find the stores filled.
            boolean purchasesChanged = updatePurchases(gson, text);
            setState(State.LOGGED_IN);
            if (purchasesChanged) {
                PRbcwix_parking.EventBus.getInstance().post(PRbcwix_parking.EventKey.PURCHASES_CHANGED, null);
            }
        } else if (state == State.LOGGED_IN && updatePurchases(gson, text)) {
            PRbcwix_parking.EventBus.getInstance().post(PRbcwix_parking.EventKey.PURCHASES_CHANGED, null);
        }
    }

    // a frame that carries the purchase list updates the purchase store
    private boolean updatePurchases(Gson gson, String text) {
        // Any frame is tried as a ConfigResponse; a null data, config or items means no purchase
        // list, and false is returned.
        ConfigResponse response = gson.fromJson(text, ConfigResponse.class);
        if (response.data == null || response.data.config == null || response.data.config.items == null) {
            return false;
        }
        Zzq9uzF_parking.PurchaseStore.getInstance().update(response.data.config);
        return true;
    }
}
