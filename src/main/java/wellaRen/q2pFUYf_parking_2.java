package wellaRen;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import BradaZo.AppLifecycleHandler;
import RenbeVia.BillingSdk;
import TorreVik.BannerAdManager;
import TorreVik.InterstitialAdManager;
import TorreVik.RewardedVideoManager;

// Behind the game's ad-slot and order calls: slot 0 is the banner, 1 the interstitial, 2 the rewarded video.
public class q2pFUYf_parking_2 {
    private static final q2pFUYf_parking_2 INSTANCE = new q2pFUYf_parking_2();
    private final Map<Integer, String> adKeys = new HashMap<>();

    public static q2pFUYf_parking_2 OnU36ZC_parking() {
        return INSTANCE;
    }

    // the slots in use: each one that has its key loads again
    public void EvveNor(List<Integer> slots) {
        for (Integer pos : slots) {
            if (adKeys.containsKey(pos)) {
                load(pos, adKeys.get(pos));
            }
        }
    }

    public void EvveNor(int pos, Map<String, String> keys) {
        EvveNor(pos, keys.get(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")));
    }

    public void EvveNor(int pos, String adKey) {
        adKeys.put(pos, adKey);
        load(pos, adKey);
    }

    private void load(int pos, String adKey) {
        Activity activity = AppLifecycleHandler.getInstance().activity;
        switch (pos) {
            case 0:
                BannerAdManager.getInstance().setAdUnitId(adKey).reloadBannerAd();
                break;
            case 1:
                InterstitialAdManager.getInstance().setAdUnitId(adKey).load(activity);
                break;
            case 2:
                RewardedVideoManager.getInstance().setAdUnitId(adKey).load(activity);
                break;
            default:
                break;
        }
    }

    // queries the owned purchases again
    public void bBsAV8n_parking() {
        BillingSdk.queryPurchases();
    }

    public void lpqehOS_parking(String type) {
        BillingSdk.queryPurchaseHistory(type);
    }

    // the game hands on an order's state: it is verified with the server like a verified purchase
    public void nSSzmy5_parking(String json) {
        BillingManager.getInstance().onVerifiedPurchase(json);
    }
}
