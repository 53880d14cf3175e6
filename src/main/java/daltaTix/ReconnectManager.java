package daltaTix;

import android.os.Handler;
import android.os.Looper;

import welvoDor.AppContext;

import calviBex.SYCglBL_parking_2;

public class ReconnectManager implements PRbcwix_parking.EventListener {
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
        PRbcwix_parking.EventBus.getInstance()
                .register(this, PRbcwix_parking.EventKey.NETWORK_CHANGED);
        PRbcwix_parking.EventBus.getInstance()
                .register(this, PRbcwix_parking.EventKey.SESSION_STATE);
        PRbcwix_parking.EventBus.getInstance()
                .register(this, PRbcwix_parking.EventKey.RESUMED);
        PRbcwix_parking.EventBus.getInstance()
                .register(this, PRbcwix_parking.EventKey.PAUSED);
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
    public void onEvent(PRbcwix_parking.EventKey event, Object data) {
        switch (event) {
            case NETWORK_CHANGED:
                onNetworkChanged((Boolean) data);
                break;
            case SESSION_STATE:
                onStateEvent((BackendSession.State) data);
                break;
            case PAUSED:
                onIdle();
                break;
            case RESUMED:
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
