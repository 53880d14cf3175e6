/*
 * Maps an AppLovin MAX ad's network name to a normalized label and reports ad events through three
 * outlets: SYCglBL_parking_2.EvveNor, the com.appsflyer.AdjustTracker call, and a static method
 * found by reflection. trackEvent is the entry point. It normalizes the network name once and
 * passes the same label both to the direct call and to reportEvent. reportEvent builds one
 * combined event name from the ad type and event. Failures in the AppsFlyer call and in the
 * reflective call are caught and printed, so one failing outlet does not stop the other or reach
 * the caller.
 */
package LorlaDex;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;

import java.lang.reflect.InvocationTargetException;

import calviBex.SYCglBL_parking_2;

public class AdTracker {

    /**
     * Log tag, used only when a network name is unknown. The static block reassigns it during
     * class initialization, which finishes before any static method here can run.
     */
    private static String TAG = "";

    static {
        TAG = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    }

    /**
     * Normalizes the name in two stages. The first switch narrows on hashCode to one candidate and
     * confirms it with equals, giving an index from 0 to 23 or -1. The second switch returns the
     * label for that index. Unknown names are logged at error level and returned unchanged. A null
     * name throws NullPointerException at hashCode. For example, a name with hash 2336756 that
     * equals its candidate gets index 10 and returns the case 10 label, while a different string
     * with the same hash gets -1.
     */
    public static String normalizeNetwork(String networkName){
        // 先按哈希值分派，再用 equals 确认匹配项
        int index;
        // Different strings can share a hash code, so the equals check in each case is what makes
        // a match exact. Dropping it would map a colliding string to the wrong label.
        switch(networkName.hashCode()){
            case -2118473762:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 7 : -1;
                break;
            case -2101398755:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 1 : -1;
                break;
            case -2101048242:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 8 : -1;
                break;
            case -1911674237:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 16 : -1;
                break;
            case -1815097323:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 17 : -1;
                break;
            case -1797095055:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 19 : -1;
                break;
            case -1721428911:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 22 : -1;
                break;
            case -1654014959:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 23 : -1;
                break;
            case -1164953351:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 12 : -1;
                break;
            case -885611305:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 5 : -1;
                break;
            case -795510179:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 13 : -1;
                break;
            case -792031545:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 4 : -1;
                break;
            case -513187163:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 2 : -1;
                break;
            case 2336756:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 10 : -1;
                break;
            case 2390490:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 11 : -1;
                break;
            case 2424269:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 14 : -1;
                break;
            case 2581482:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 18 : -1;
                break;
            case 149942051:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 9 : -1;
                break;
            case 561774310:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 3 : -1;
                break;
            case 822154038:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 6 : -1;
                break;
            case 1214795319:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 0 : -1;
                break;
            case 1536087374:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 15 : -1;
                break;
            case 1553154373:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 20 : -1;
                break;
            case 2015979731:
                index = networkName.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) ? 21 : -1;
                break;
            // A hash that matches no case means the name is certainly unknown, and no equals check
            // is needed.
            default:
                index = -1;
                break;
        }
        // The indices are not in hash order, so each label is tied to its index and not to the
        // position of its hash case above.
        switch(index){
            case 0:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 1:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 2:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 3:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 4:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 5:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 6:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 7:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 8:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 9:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 10:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 11:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 12:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 13:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 14:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 15:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 16:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 17:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 18:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 19:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 20:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 21:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 22:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case 23:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            // Only index -1 reaches this branch. It logs the raw name and then falls out of the
            // switch to the final return.
            default:
            {
                Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + networkName);
            }
        }
        // Only unknown names reach this line, so callers get either a normalized label or their
        // own input back, never null for a non-null input.
        return networkName;
    }


    /**
     * top_ad must be non-null because every field is read from it directly. The ad unit id is
     * passed twice, once as the unit id and once in a later slot. Revenue comes straight from
     * getRevenue. The network is normalized once here and shared with reportEvent, so both outlets
     * see the same label.
     */
    public static void trackEvent(String event, String adsType, MaxAd top_ad) {
        String normalizeNetwork = normalizeNetwork(top_ad.getNetworkName());
        SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), adsType, top_ad.getAdUnitId(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), event, top_ad.getRevenue(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), top_ad.getAdUnitId(), normalizeNetwork, top_ad.getCreativeId());
        reportEvent(adsType, event, normalizeNetwork);
    }

    /**
     * Sends one event built as adType, a joined string, then event. It goes first to the AppsFlyer
     * tracker and then to a reflected method. Each send sits in its own try block, so a failure in
     * the first still lets the second run.
     */
    private static void reportEvent(String adType, String event, String networkName) {
        logDebug(event, adType);

        //appsflyer统计
        String appsflyEvents = adType + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + event;
        // Any exception from the tracker is printed and ignored.
        try {
            com.appsflyer.AdjustTracker.trackEvent(appsflyEvents);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //通过反射上报
        try {
            // The class and method are looked up by name on every call, and invoke is passed null
            // as the receiver, so the target must be a static method taking (Context, String,
            // String). It receives the application context from welvoDor.AppContext, the combined
            // event name and the normalized network. InvocationTargetException wraps anything the
            // target itself throws. The specific catches come before Exception, as Java requires,
            // and every one of them only prints.
            Class.forName(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")).getMethod(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), Context.class, String.class, String.class).invoke(null, welvoDor.AppContext.getContext(), appsflyEvents, networkName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void logDebug(String event, String adType) {
    }
}
