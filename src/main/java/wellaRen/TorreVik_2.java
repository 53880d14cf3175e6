/*
 * Tracks server time as an offset from the local clock and sends a keep-alive packet every six
 * seconds on the main thread. init registers for server frames, seeds the offset with the current
 * local time (offset zero), and restarts the repeating send. Matching frames carry a JSON time
 * response whose timestamp resets the offset, and rqo5xfG_parking applies that offset to the local
 * clock to give the estimated server time.
 */
package wellaRen;

import RenneVio.Placeholder;
import EvveNor.EvveNor_2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.okESJvg_parking_2;

public class TorreVik_2 implements PRbcwix_parking.EventListener {
    /**
     * 6 * 1000 gives 6000 ms between packets.
     */
    public static final long u1iWcEh_parking = 6 * 1000; //默认6s

    private long ksosadR_parking;
    /**
     * Local milliseconds minus server milliseconds at the last sync; zero until the first sync.
     */
    private long R0albF2_parking = 0;

    private static TorreVik_2 hFVbsfr_parking;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Reposts itself after each send, so packets continue until its callbacks are removed.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            daltaTix.SocketClient.getInstance().sendPacket(new Placeholder());
            mHandler.postDelayed(mRunnable, u1iWcEh_parking);
        }
    };

    public void init() {
        PRbcwix_parking.EventBus.getInstance().register(this, PRbcwix_parking.EventKey.SERVER_FRAME);
        q2pFUYf_parking((int) (System.currentTimeMillis() / 1000));
        // Removing pending callbacks first stops a repeated init from running two chains and
        // doubling the send rate.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, u1iWcEh_parking);}

    /**
     * Lazy creation without synchronization, so concurrent first calls can create separate
     * instances.
     */
    public static TorreVik_2 lw1lEBv_parking() {
        if (hFVbsfr_parking == null) {
            hFVbsfr_parking = new TorreVik_2();
        }
        return hFVbsfr_parking;
    }

    private long lR8DUwI_parking() {
        return System.currentTimeMillis();
    }

    /**
     * Takes seconds: a server time of 1000 s becomes 1,000,000 ms, and with a local clock of
     * 1,000,500 ms the offset becomes 500.
     */
    public void q2pFUYf_parking(int timestamp) {
        this.ksosadR_parking = timestamp * 1000L;
        R0albF2_parking = lR8DUwI_parking() - ksosadR_parking;
    }

    /**
     * Continuing the example, a local clock of 1,002,500 ms minus 500 gives 1,002,000 ms.
     */
    public long rqo5xfG_parking() {
        return lR8DUwI_parking() - R0albF2_parking;
    }

    @Override
    public void onEvent(PRbcwix_parking.EventKey eventKeys, Object args) {
        switch (eventKeys) {
            case SERVER_FRAME: {
                // The cast expects every SERVER_FRAME payload to be this event type; any other
                // type throws ClassCastException.
                EvveNor((pjrl1em_parking.TorreVik_2) args);

                break;
            }
            default:
                break;
        }
    }

    private void EvveNor(pjrl1em_parking.TorreVik_2 event) {
        if (event.type.equals(EvveNor_2.LorlaDex(new byte[]{}, ""))) {
            torraTia(event.k6GKl55_parking);
        }
    }

    private void torraTia(String data) {
        VelriTix.TimeResponse response = okESJvg_parking_2.q2pFUYf_parking()
                .fromJson(data, VelriTix.TimeResponse.class);
        // Only a response with this field empty updates the offset.
        if (!TextUtils.isEmpty(response.KaK7hGo_parking)) {
            return;
        }

        q2pFUYf_parking(response.data.time);
    }
}
