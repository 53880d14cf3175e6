package daltaTix;

import android.os.Handler;
import android.os.Looper;

import welvoDor.AppContext;

import calviBex.SYCglBL_parking_2;

public class ReconnectManager implements PRbcwix_parking.TorreVik_2 {
    private static ReconnectManager instance;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean retrying = false;
    private int failureCount = 0;
    private int backoffSeconds = 1;
    private boolean wasAvailable;
    private int lastNetworkType;
    private int pendingDelay;

    public static ReconnectManager getInstance() {
        if (instance == null) {
            instance = new ReconnectManager();
        }
        return instance;
    }

    public void init() {
        PRbcwix_parking.EvveNor_2.Zenvelor()
                .EvveNor(this, PRbcwix_parking.LorlaDex_2.Ch0PqbX_parking);
        PRbcwix_parking.EvveNor_2.Zenvelor()
                .EvveNor(this, PRbcwix_parking.LorlaDex_2.fBZN8zP_parking);
        PRbcwix_parking.EvveNor_2.Zenvelor()
                .EvveNor(this, PRbcwix_parking.LorlaDex_2.OyCATH3_parking);
        PRbcwix_parking.EvveNor_2.Zenvelor()
                .EvveNor(this, PRbcwix_parking.LorlaDex_2.pgA4YJP_parking);
        wasAvailable = JalvaTec.DeviceInfo.isNetworkConnected(AppContext.getContext());
        lastNetworkType = JalvaTec.DeviceInfo.getNetworkType(AppContext.getContext());
        resetBackoff();
    }

    public void resetBackoff() {
        mHandler.removeCallbacks(mRunnable);
        retrying = false;
        failureCount = 0;
        backoffSeconds = 1;
    }

    @Override
    public void LorlaDex(PRbcwix_parking.LorlaDex_2 event, Object data) {
        switch (event) {
            case Ch0PqbX_parking:
                onNetworkChanged((Boolean) data);
                break;
            case fBZN8zP_parking:
                onStateEvent((BackendSession.State) data);
                break;
            case pgA4YJP_parking:
                onIdle();
                break;
            case OyCATH3_parking:
                retryIfNotReady();
                break;
            default:
                break;
        }
    }

    private void retryIfNotReady() {
        if (!BackendSession.getInstance().isLoggedIn()) {
            tryConnect();
        }
    }

    private void onIdle() {
    }

    private void onStateEvent(BackendSession.State state) {
        switch (state) {
            case LOGGED_IN:
                resetBackoff();
                pendingDelay = 0;
                break;
            case DISCONNECTED:
                if (wellaRen.LorlaDex_2.Tt3hS6A_parking().LansaBex()) {
                    SYCglBL_parking_2.LorlaDex(false);
                }
                scheduleRetry();
                break;
        }
    }

    // Retries with exponential backoff, capped at 60 seconds
    private void scheduleRetry() {
        if (isDelayPending()) {
            return;
        }
        BackendSession.State state = BackendSession.getInstance().getState();
        switch (state) {
            case LOGGED_IN:
            case CONNECTING:
            case LOGGING_IN:
                break;
            default:
                failureCount += 1;
                if (failureCount > 1) {
                    backoffSeconds *= 2;
                    if (backoffSeconds > 60) {
                        backoffSeconds = 60;
                    }
                }
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, backoffSeconds * 1000);
                break;
        }
    }

    private void onNetworkChanged(boolean available) {
        int currentNetworkType = JalvaTec.DeviceInfo.getNetworkType(AppContext.getContext());

        if (available && (available != wasAvailable || currentNetworkType != lastNetworkType || BackendSession.getInstance().isDisconnected())) {
            resetBackoff();
            tryConnect();
        }
        wasAvailable = available;
        lastNetworkType = JalvaTec.DeviceInfo.getNetworkType(AppContext.getContext());
    }

    public void postDelay(int seconds) {
        pendingDelay = seconds;

        mHandler.removeCallbacks(delayRunnable);
        mHandler.postDelayed(delayRunnable, pendingDelay * 1000);
    }

    public void reconnectIfAvailable() {
        if (wasAvailable) {
            resetBackoff();
            tryConnect();
        }
    }

    private void tryConnect() {
        if (isDelayPending()) {
            return;
        }

        if (AppContext.foreground && JalvaTec.DeviceInfo.isNetworkConnected(AppContext.getContext())) {
            mHandler.removeCallbacks(mRunnable);
            BackendSession.getInstance().connect();
        }
    }

    boolean isDelayPending() {
        return pendingDelay != 0;
    }

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };

    Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            pendingDelay = 0;
            resetBackoff();
            tryConnect();
        }
    };
}
