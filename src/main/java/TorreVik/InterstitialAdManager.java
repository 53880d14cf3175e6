/*
 * Wraps one interstitial ad slot in a single shared instance. Callers set an ad unit id and an
 * AdListener, call load with an Activity, then check hasInterstitialAd before calling
 * showInterstitialAd. load builds an InterstitialAdWrapper and attaches a MaxAdListener that
 * forwards each event to the listener, tagged with the last shown placement. Failed loads and
 * displays are retried on the AppContext handler with doubling delays.
 */
package TorreVik;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.Date;

public class InterstitialAdManager {

    private static final String TAG=EvveNor.EvveNor_2.LorlaDex(new byte[]{},"");

    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    /**
     * Static and public, so it is shared by all callers; only showInterstitialAd changes it, so a
     * load callback reports the previous placement, or an empty string before any show.
     */
    public static String currentPlacement="";
    private LorlaDex.InterstitialAdWrapper interstitialAd;

    private long lastShownTime=0;

    private AdListener listener=null;

    private String adUnitId="";

    private int retryAttempt=0;

    /**
     * Reads the field when it runs, so a delayed retry reloads whichever wrapper the latest load
     * call created.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if(interstitialAd!=null){
                interstitialAd.loadAd();
            }
        }
    };

    private InterstitialAdManager(){}

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public InterstitialAdManager load(Activity activity){
        // setAdUnitId must be called before load; otherwise nothing is built and every later
        // readiness check returns false.
        if(TextUtils.isEmpty(adUnitId)){
            Log.e(TAG,EvveNor.EvveNor_2.LorlaDex(new byte[]{},""));
            return this;
        }
        if(TextUtils.equals(adUnitId,EvveNor.EvveNor_2.LorlaDex(new byte[]{},""))){
            Log.e(TAG,EvveNor.EvveNor_2.LorlaDex(new byte[]{},""));
            return this;
        }
        // Each call builds a new wrapper and replaces the one held here.
        interstitialAd=new LorlaDex.InterstitialAdWrapper(adUnitId,activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if(listener!=null) {
                    listener.onAdLoaded(currentPlacement);
                }
                resetRetry();
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                Log.e(EvveNor.EvveNor_2.LorlaDex(new byte[]{},""),EvveNor.EvveNor_2.LorlaDex(new byte[]{},"")+maxError.getAdLoadFailureInfo());
                if(listener!=null) {
                    listener.onAdLoadFailed(currentPlacement);
                }
                scheduleRetry();
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if(listener!=null) {
                    listener.onAdDisplayed(currentPlacement);
                }
                updateLastShownTime();
                resetRetry();
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                // Reloads right after a close, so the next ad is already loading before the next
                // show request.
                resetRetry();
                if(interstitialAd!=null) {
                    interstitialAd.loadAd();
                }
                if(listener!=null) {
                    listener.onAdHidden(currentPlacement);
                }
                // Overwrites the time set at display, so after a close getLastShownTime gives the
                // dismissal time in epoch milliseconds.
                updateLastShownTime();
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                if(listener!=null) {
                    listener.onAdClicked(currentPlacement);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                Log.e(EvveNor.EvveNor_2.LorlaDex(new byte[]{},""),EvveNor.EvveNor_2.LorlaDex(new byte[]{},"")+maxError.getAdLoadFailureInfo());
                // Unlike a load failure, a display failure only schedules a retry and does not
                // notify the listener.
                scheduleRetry();
            }
        });
        interstitialAd.loadAd();

        return this;
    }

    public boolean hasInterstitialAd(String placement){
        if(interstitialAd==null){
           return false;
        }
        if(interstitialAd.isReady()){
            return true;
        }
        return false;
    }

    public void showInterstitialAd(String placement){
        if(hasInterstitialAd(placement)){
            // Set before showAd so the display, click and hide callbacks report this placement.
            currentPlacement=placement;
            interstitialAd.showAd(placement);
        }
    }

    public long getLastShownTime(){
        return lastShownTime;
    }

    public void updateLastShownTime(){
        lastShownTime = (new Date()).getTime();
    }

    public InterstitialAdManager setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public InterstitialAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    private void scheduleRetry(){
        // Caps the exponent at 9: attempts wait 1000, 2000, 4000 ms and so on, up to 2^9 * 1000 =
        // 512000 ms, and the counter that rises to 10 is clamped back to 9 on the next call.
        if(retryAttempt>9){
            retryAttempt=9;
        }
        int delayMillis = (int) Math.pow(2, retryAttempt) * 1000;
        welvoDor.AppContext.getHandler().postDelayed(retryRunnable,delayMillis);
        retryAttempt++;
    }

    private void resetRetry(){
        retryAttempt=0;
    }
}
