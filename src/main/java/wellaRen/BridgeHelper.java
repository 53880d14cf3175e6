/*
 * Turns the game's ad-slot calls into loads on the banner, interstitial and rewarded-video
 * managers, and passes billing calls to BillingSdk and BillingManager. createSlot records a slot's
 * latest ad key and loads it; reloadSlots later loads again only the slots with a recorded key.
 */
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
public class BridgeHelper {
    private static final BridgeHelper INSTANCE = new BridgeHelper();
    /**
     * Last key given to each slot; a later createSlot for the same slot replaces it, and positions
     * outside 0 to 2 are kept but never load.
     */
    private final Map<Integer, String> adKeys = new HashMap<>();

    public static BridgeHelper getInstance() {
        return INSTANCE;
    }

    // the slots in use: each one that has its key loads again
    public void reloadSlots(List<Integer> slots) {
        // Slots never created are skipped: after createSlot(0, k), reloadSlots of 0 and 3 reloads
        // only the banner.
        for (Integer pos : slots) {
            if (adKeys.containsKey(pos)) {
                load(pos, adKeys.get(pos));
            }
        }
    }

    public void createSlot(int pos, Map<String, String> keys) {
        // A missing entry gives a null ad key, which is still recorded and loaded.
        createSlot(pos, keys.get(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")));
    }

    public void createSlot(int pos, String adKey) {
        adKeys.put(pos, adKey);
        load(pos, adKey);
    }

    private void load(int pos, String adKey) {
        // The current activity is read at each load; the banner path does not use it.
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
    public void queryPurchases() {
        BillingSdk.queryPurchases();
    }

    public void queryPurchaseHistory(String type) {
        BillingSdk.queryPurchaseHistory(type);
    }

    // the game hands on an order's state: it is verified with the server like a verified purchase
    public void updateOrderState(String json) {
        BillingManager.getInstance().onVerifiedPurchase(json);
    }
}
