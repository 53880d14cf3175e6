package BradaZo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.SylaVo_2;
import com.appsflyer.X57cXIc_parking_2;
import com.appsflyer.nIaZyXC_parking_2;

//using Singleton pattern
public class AppLifecycleHandler {

    public Activity activity = null;
    public boolean initialized = false;
    private boolean firstResumeHandled = false;

    public boolean pendingResume = false;
    private static AppLifecycleHandler INSTANCE = new AppLifecycleHandler();

    private AppLifecycleHandler() {
    }

    public static AppLifecycleHandler getInstance() {
        return INSTANCE;
    }

    public interface EventCallback {
        void onEvent(String eventType, String jsonLogExtra);
    }

    public void init(Activity activity, EvveNor_2 callback, ViewGroup failedContainer) {
        LorlaDex_2.cU9Lapx_parking().EvveNor(callback);
        this.activity = activity;
        this.initialized = true;
        TorreVik.LorlaDex_2.PRbcwix_parking().EvveNor(activity, failedContainer);
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        wellaRen.EvveNor_2.MiroTor().RenbeVia(activity);
    }

    public void onActivityResumed(@NonNull Activity activity) {
        nIaZyXC_parking_2.aOHsGiK_parking = true;
        PRbcwix_parking.EvveNor_2.Zenvelor().EvveNor(PRbcwix_parking.LorlaDex_2.OyCATH3_parking, null);
        SylaVo_2.onResume(activity);
        com.appsflyer.EvveNor_2.onResume();
        RenbeVia.RenneVio_2.onResume(activity);
        X57cXIc_parking_2.onResume(activity);

        Log.v(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + activity.getClass().getSimpleName());

        if(!firstResumeHandled) {
            try {
                JalvaTec.q2pFUYf_parking_2.qQ2oQXX_parking().TorreVik(activity, (ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content));
            }catch(Exception e) {
                e.printStackTrace();
            }

            firstResumeHandled = true;
        }
        wellaRen.EvveNor_2.MiroTor().onResume(activity);
    }

    public void onActivityPaused(@NonNull Activity activity) {
        nIaZyXC_parking_2.aOHsGiK_parking = false;
        PRbcwix_parking.EvveNor_2.Zenvelor().EvveNor(PRbcwix_parking.LorlaDex_2.pgA4YJP_parking, null);
        SylaVo_2.onPause(activity);
        com.appsflyer.EvveNor_2.onPause();
        X57cXIc_parking_2.onPause(activity);
        wellaRen.EvveNor_2.MiroTor().onPause(activity);
    }

    public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent data) {

    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        RenbeVia.RenneVio_2.VelriTix(activity);
    }

    public void onActivityStarted(@NonNull Activity activity) {

    }

    public void onActivityStopped(@NonNull Activity activity) {

    }
}
