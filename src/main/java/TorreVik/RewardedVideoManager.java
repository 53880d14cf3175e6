/*
 * Manages one rewarded ad slot as a single shared instance, with the same call order as the
 * interstitial manager: set the ad unit id and listener, call load, then check hasRewardedVideo
 * before showRewardedVideo. The MaxRewardedAdListener forwards load, display, click, hide and
 * reward events with the last shown placement. It retries failed loads and displays with doubling
 * delays and reloads after each hide. A display timestamp lets hasRewardedVideo force a reload
 * when an ad was shown but no hide arrived.
 */
package TorreVik;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class RewardedVideoManager {

    private static final String TAG=EvveNor.EvveNor_2.LorlaDex(new byte[]{},"");

    private static final RewardedVideoManager INSTANCE = new RewardedVideoManager();

    /**
     * Shared static field that only showRewardedVideo changes, so onAdLoaded reports the previous
     * placement, or an empty string before any show.
     */
    public static String currentPlacement="";
    private LorlaDex.RewardedAdWrapper rewardedAd;

    private String adUnitId="";

    private int retryAttempt;

    /**
     * Epoch milliseconds of the current display, or 0 when no ad is on screen; it is set on
     * display and cleared on hide.
     */
    private long displayTime=0;

    private AdListener listener=null;

    private RewardedVideoManager(){
        retryAttempt=0;
    }

    public static RewardedVideoManager getInstance() {
        return INSTANCE;
    }

    public RewardedVideoManager load(Activity activity){
        if(TextUtils.isEmpty(adUnitId)){
            Log.e(TAG,EvveNor.EvveNor_2.LorlaDex(new byte[]{},""));
            return this;
        }
        if(TextUtils.equals(adUnitId,EvveNor.EvveNor_2.LorlaDex(new byte[]{},""))){
            Log.e(TAG,EvveNor.EvveNor_2.LorlaDex(new byte[]{},""));
            return this;
        }
        // The wrapper comes from its getInstance factory with this id and activity instead of
        // being constructed here.
        rewardedAd=LorlaDex.RewardedAdWrapper.getInstance(adUnitId,activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            // Start and completion are ignored; of the reward events, only onUserRewarded reaches
            // the listener, as onAdRewarded.
            @Override
            public void onRewardedVideoStarted(MaxAd maxAd) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd maxAd) {

            }

            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                if(listener!=null) {
                    listener.onAdRewarded(currentPlacement);
                }
            }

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
                displayTime=System.currentTimeMillis();
                if(listener!=null) {
                    listener.onAdDisplayed(currentPlacement);
                }
                resetRetry();//成功显示才能重置
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                // Cleared first so that hasRewardedVideo stops its timeout check once the ad has
                // closed normally.
                displayTime=0;
                if(listener!=null) {
                    listener.onAdHidden(currentPlacement);
                }
                resetRetry();
                if(rewardedAd!=null) {
                    rewardedAd.loadAd();
                }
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
                // A display failure retries without notifying the listener.
                scheduleRetry();
            }
        });
        rewardedAd.loadAd();
        return this;
    }

    public boolean hasRewardedVideo(String placement){
        if(rewardedAd==null){
            return false;
        }
        if(rewardedAd.isReady()){
            return true;
        }
        // Example: an ad is displayed at time T, no hide arrives and the wrapper is not ready. A
        // query at T + 46000 ms finds 46000 > 45000, clears displayTime and reloads once. Later
        // queries then skip the reload until the next display.
        if(displayTime>0){
            //45秒之后强制reloadAd
            if(System.currentTimeMillis()-displayTime>45*1000){
                displayTime=0;
                rewardedAd.loadAd();
            }
        }
        return false;

    }

    public void showRewardedVideo(String placement){
        // The placement is stored before showAd so the display, reward, click and hide callbacks
        // report it.
        if(hasRewardedVideo(placement)){
            currentPlacement=placement;
            rewardedAd.showAd(placement);
        }
    }

    public RewardedVideoManager setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public RewardedVideoManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    private void scheduleRetry(){
        // Attempt 0 waits 1000 ms and attempt 3 waits 8000 ms; the cap of 9 limits the wait to
        // 512000 ms.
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

    /**
     * Initialised when the instance is built, so it exists before any callback can reach
     * scheduleRetry; it reloads whichever wrapper is current when it runs.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if(rewardedAd!=null){
                rewardedAd.loadAd();
            }
        }
    };

}
