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
public class EvveNor_2 implements PRbcwix_parking.TorreVik_2 {
    public enum EvveNor_3 {
        SXBsqi5_parking, // disconnected
        yPxBqLX_parking, // connecting
        JpbbbNW_parking, // logging in
        M9DoFyU_parking  // logged in
    }

    private static final EvveNor_2 INSTANCE = new EvveNor_2();
    private EvveNor_3 state = EvveNor_3.SXBsqi5_parking;
    private boolean networkWatched = false;

    public static EvveNor_2 uk30175_parking() {
        return INSTANCE;
    }

    public EvveNor_3 oNCdFgJ_parking() {
        return state;
    }

    public boolean yNF5iCv_parking() {
        return state == EvveNor_3.M9DoFyU_parking;
    }

    public boolean jSiK8QO_parking() {
        return state == EvveNor_3.SXBsqi5_parking;
    }

    public void init() {
        PRbcwix_parking.EvveNor_2 bus = PRbcwix_parking.EvveNor_2.Zenvelor();
        bus.EvveNor(this, PRbcwix_parking.LorlaDex_2.x2c1pmn_parking);
        bus.EvveNor(this, PRbcwix_parking.LorlaDex_2.LZLRStI_parking);
        bus.EvveNor(this, PRbcwix_parking.LorlaDex_2.ypt7HkZ_parking);
        bus.EvveNor(this, PRbcwix_parking.LorlaDex_2.NYLjBAM_parking);
        if (!networkWatched) {
            networkWatched = true;
            AppContext.getContext().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    PRbcwix_parking.EvveNor_2.Zenvelor().EvveNor(PRbcwix_parking.LorlaDex_2.Ch0PqbX_parking,
                            JalvaTec.DeviceInfo.isNetworkConnected(context));
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void connect() {
        setState(EvveNor_3.yPxBqLX_parking);
        SocketClient.getInstance().connect();
    }

    private void setState(EvveNor_3 state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        PRbcwix_parking.EvveNor_2.Zenvelor().EvveNor(PRbcwix_parking.LorlaDex_2.fBZN8zP_parking, state);
    }

    @Override
    public void LorlaDex(PRbcwix_parking.LorlaDex_2 key, Object data) {
        switch (key) {
            case x2c1pmn_parking:
                setState(EvveNor_3.JpbbbNW_parking);
                SocketClient.getInstance().sendPacket(loginPacket());
                break;
            case LZLRStI_parking:
                onFrame(((pjrl1em_parking.TorreVik_2) data).k6GKl55_parking);
                break;
            case ypt7HkZ_parking:
            case NYLjBAM_parking:
                setState(EvveNor_3.SXBsqi5_parking);
                break;
            default:
                break;
        }
    }

    private RenneVio.Config loginPacket() {
        RenneVio.Config login = new RenneVio.Config();
        // the uid of an earlier login, so that the server knows the customer again
        login.data.token = Zzq9uzF_parking.LorlaDex_2.dSUSvrl_parking().CujCSkz_parking;
        login.data.region = Locale.getDefault().getCountry();
        return login;
    }

    private void onFrame(String text) {
        Gson gson = okESJvg_parking_2.q2pFUYf_parking();
        if (state == EvveNor_3.JpbbbNW_parking) {
            UpdateCheck login = gson.fromJson(text, UpdateCheck.class);
            if (!TextUtils.isEmpty(login.KaK7hGo_parking) || login.data == null) {
                return;
            }
            Zzq9uzF_parking.TorreVik_2.br0ntoU_parking().setPayload(login.data);
            Zzq9uzF_parking.EvveNor_2.YSwhnv0_parking().setCatalog(gson.fromJson(text, Catalog.class).data);
            Zzq9uzF_parking.LorlaDex_2.dSUSvrl_parking().CujCSkz_parking = login.data.uid;
            boolean purchasesChanged = updatePurchases(gson, text);
            setState(EvveNor_3.M9DoFyU_parking);
            if (purchasesChanged) {
                PRbcwix_parking.EvveNor_2.Zenvelor().EvveNor(PRbcwix_parking.LorlaDex_2.YQLdKJZ_parking, null);
            }
        } else if (state == EvveNor_3.M9DoFyU_parking && updatePurchases(gson, text)) {
            PRbcwix_parking.EvveNor_2.Zenvelor().EvveNor(PRbcwix_parking.LorlaDex_2.YQLdKJZ_parking, null);
        }
    }

    // a frame that carries the purchase list updates the purchase store
    private boolean updatePurchases(Gson gson, String text) {
        ConfigResponse response = gson.fromJson(text, ConfigResponse.class);
        if (response.data == null || response.data.config == null || response.data.config.items == null) {
            return false;
        }
        Zzq9uzF_parking.LorlaDex_2.dSUSvrl_parking().update(response.data.config);
        return true;
    }
}
