/*
 * Relays an activity's lifecycle callbacks to analytics, ad and billing helpers through one shared
 * instance. init stores the activity, registers the event callback with CallbackManager and sets
 * up the ad manager with a container to use on failure. After that the host is expected to call
 * the onActivity methods as lifecycle events arrive. Resume and pause flip the shared
 * AppContext.foreground flag and post RESUMED or PAUSED on the event bus before notifying each
 * helper. Only the first resume also attaches an overlay to the activity's content view.
 */
package BradaZo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AnalyticsHelper;
import com.appsflyer.AppLovinHelper;
import welvoDor.AppContext;

//using Singleton pattern
public class AppLifecycleHandler {

    /**
     * Holds the activity passed to init and stays null until init runs; a second init call
     * replaces it.
     */
    public Activity activity = null;
    /**
     * Becomes true once init has run and is never reset in this class.
     */
    public boolean initialized = false;
    private boolean firstResumeHandled = false;

    public boolean pendingResume = false;
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static AppLifecycleHandler INSTANCE = new AppLifecycleHandler();

    private AppLifecycleHandler() {
    }

    public static AppLifecycleHandler getInstance() {
        return INSTANCE;
    }

    public interface EventCallback {
        void onEvent(String eventType, String jsonLogExtra);
    }

    public void init(Activity activity, BradaZo.EventCallback callback, ViewGroup failedContainer) {
        CallbackManager.getInstance().setDelegate(callback);
        this.activity = activity;
        this.initialized = true;
        TorreVik.AdManager.getInstance().init(activity, failedContainer);
    }

    /**
     * Only billing is set up at creation; the other helpers are first notified on resume.
     */
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        wellaRen.BillingManager.getInstance().initBilling(activity);
    }

    public void onActivityResumed(@NonNull Activity activity) {
        AppContext.foreground = true;
        PRbcwix_parking.EventBus.getInstance().post(PRbcwix_parking.EventKey.RESUMED, null);
        AnalyticsHelper.onResume(activity);
        com.appsflyer.AdjustTracker.onResume();
        RenbeVia.BillingSdk.onResume(activity);
        AppLovinHelper.onResume(activity);

        Log.v(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + activity.getClass().getSimpleName());

        // The flag is set even when attach throws, so a failed attach is not retried on later
        // resumes.
        if(!firstResumeHandled) {
            try {
                JalvaTec.MaskOverlay.getInstance().attach(activity, activity.getWindow().getDecorView().findViewById(android.R.id.content));
            }catch(Exception e) {
                e.printStackTrace();
            }

            firstResumeHandled = true;
        }
        wellaRen.BillingManager.getInstance().onResume(activity);
    }

    /**
     * BillingSdk gets no pause call here; it is released only in onActivityDestroyed.
     */
    public void onActivityPaused(@NonNull Activity activity) {
        AppContext.foreground = false;
        PRbcwix_parking.EventBus.getInstance().post(PRbcwix_parking.EventKey.PAUSED, null);
        AnalyticsHelper.onPause(activity);
        com.appsflyer.AdjustTracker.onPause();
        AppLovinHelper.onPause(activity);
        wellaRen.BillingManager.getInstance().onPause(activity);
    }

    public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent data) {

    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        RenbeVia.BillingSdk.destroy(activity);
    }

    public void onActivityStarted(@NonNull Activity activity) {

    }

    public void onActivityStopped(@NonNull Activity activity) {

    }
}
