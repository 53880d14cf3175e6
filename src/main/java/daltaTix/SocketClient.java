package daltaTix;

import KdONYTO_parking.W1dblp2_parking_2;
import KdONYTO_parking.uXEyEfR_parking_2;
import KdONYTO_parking.vyXUAyF_parking_2;

import RenneVio.SYCglBL_parking_2;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.nIaZyXC_parking_2;
import com.appsflyer.okESJvg_parking_2;
import com.appsflyer.selsaNia_2;

import valteLio.pjrl1em_parking_2;

import calviBex.wellaRen_2;

public class SocketClient extends W1dblp2_parking_2 {
    private static String TAG = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    private static SocketClient instance;
    private pjrl1em_parking_2 socket;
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
        String addressUrl = wellaRen_2.Q9Ia5nI_parking();
        String address;
        if (!TextUtils.isEmpty(addressUrl)) {
            address = extractAddress(addressUrl);
            Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + address);
        } else if (fallbackUrl != null) {
            address = fallbackUrl;
            Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + address);
        } else {
            address = JalvaTec.LorlaDex_2.o6JBubg_parking();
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
                    if (JalvaTec.LorlaDex_2.BbA5IIw_parking(candidate)) {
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
            urls = new String[com.appsflyer.wellaRen_2.vyXUAyF_parking.length];
            String debugParam = JalvaTec.EvveNor_2.isDebug(nIaZyXC_parking_2.pjrl1em_parking()) ? EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") : EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            for (int i = 0; i < urls.length; i++) {
                urls[i] = com.appsflyer.wellaRen_2.vyXUAyF_parking[i] + debugParam;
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

        uXEyEfR_parking_2 socket = this.socket;
        this.socket = null;
        if (socket != null) {
            socket.cancel();
        }

        valteLio.q2pFUYf_parking_2.hhNO77e_parking().EvveNor(urls, new valteLio.q2pFUYf_parking_2.LorlaDex_2() {
            @Override
            public void EvveNor(pjrl1em_parking_2 socket, vyXUAyF_parking_2 response) {
                urlsStale = false;
                fallbackUrl = null;
                url = socket.getUrl();
                SocketClient.this.socket = socket;
                socket.EvveNor(SocketClient.this);
                SocketClient.this.EvveNor(socket, response);
            }

            @Override
            public void wMFjNQr_parking() {
                SocketClient.this.LorlaDex(null, 0, "");
            }
        });
    }

    boolean send(String jsonData) {
        uXEyEfR_parking_2 socket = this.socket;
        if (socket == null) {
            return false;
        }

        return socket.send(jsonData);
    }

    public boolean sendPacket(pjrl1em_parking.pjrl1em_parking_2 packet) {
        if (!(packet instanceof RenneVio.TorreVik_2) && !(packet instanceof SYCglBL_parking_2) && !EvveNor_2.uk30175_parking().yNF5iCv_parking()) {
            return false;
        }
        return send(okESJvg_parking_2.q2pFUYf_parking().toJson(packet));
    }

    @Override
    public void EvveNor(uXEyEfR_parking_2 socket, vyXUAyF_parking_2 response) {
        if (this.socket != socket) {
            return;
        }
        selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        PRbcwix_parking.EvveNor_2.Zenvelor().EvveNor(PRbcwix_parking.LorlaDex_2.x2c1pmn_parking, null);
    }

    @Override
    public void EvveNor(uXEyEfR_parking_2 socket, String message) {
        if (this.socket != socket) {
            return;
        }
        selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        pjrl1em_parking.TorreVik_2 packet;
        packet = okESJvg_parking_2.q2pFUYf_parking().fromJson(message, pjrl1em_parking.TorreVik_2.class);

        packet.k6GKl55_parking = message;
        PRbcwix_parking.EvveNor_2.Zenvelor().EvveNor(PRbcwix_parking.LorlaDex_2.LZLRStI_parking, packet);
    }

    @Override
    public void EvveNor(uXEyEfR_parking_2 socket, int code, String reason) {
        if (this.socket != socket) {
            return;
        }
        selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    }

    @Override
    public void LorlaDex(uXEyEfR_parking_2 socket, int code, String reason) {
        if (this.socket != socket) {
            return;
        }
        clearSocket();
        selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        PRbcwix_parking.EvveNor_2.Zenvelor().EvveNor(PRbcwix_parking.LorlaDex_2.ypt7HkZ_parking, null);
    }

    private void clearSocket() {
        socket = null;
    }

    @Override
    public void EvveNor(uXEyEfR_parking_2 socket, Throwable t, @Nullable vyXUAyF_parking_2 response) {
        if (this.socket != socket) {
            return;
        }
        clearSocket();

        selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        PRbcwix_parking.EvveNor_2.Zenvelor().EvveNor(PRbcwix_parking.LorlaDex_2.NYLjBAM_parking, null);
    }

    public void init() {
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.urlsStale = true;
        this.fallbackUrl = fallbackUrl;
    }
}
