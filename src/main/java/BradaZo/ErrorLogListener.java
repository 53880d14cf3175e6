package BradaZo;

import android.util.Log;

import com.appsflyer.RenbeVia_2;
import com.appsflyer.SYCglBL_parking_2;
import com.appsflyer.VelriTix_2;

import java.util.List;

// Adapter
public class ErrorLogListener implements EvveNor_2 {
    private static String TAG = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");

    @Override
    public void dTPNahy_parking() {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    };
    @Override
    public void IEhHzSk_parking(String error) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    };
    @Override
    public boolean eu7cZEz_parking(boolean enabled) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + enabled);
        return true;
    };
    @Override
    public boolean onL3PdG_parking(String placementId) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + placementId);
        return true;
    };
    @Override
    public void zAYcPpM_parking(String adType) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + adType);
    };
    @Override
    public void onRewardedVideoAdClosed(String placementId) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + placementId);
    };
    @Override
    public void JXLd9Bl_parking(String placementId) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + placementId);
    };
    @Override
    public void xgOBkLf_parking(String error) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + error);
    };
    @Override
    public void onInterstitialAdClicked(String placementId) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + placementId);
    };
    @Override
    public void MlwH64B_parking(String placementId) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + placementId);
    };
    @Override
    public void ZRvJK1p_parking(String placementId) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + placementId);
    };
    @Override
    public void pV6RkwI_parking(String placementId) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    };
    @Override
    public void cPFDLOT_parking(String error) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    };
    @Override
    public void LdK6Dsj_parking(String placementId) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    };
    @Override
    public boolean selsaNia(List<RenbeVia_2> offers) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
    @Override
    public boolean X57cXIc_parking(List<VelriTix_2> campaigns) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
    @Override
    public boolean okESJvg_parking(List<RenbeVia_2> campaigns) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
    @Override
    public boolean nIaZyXC_parking(List<SYCglBL_parking_2> data) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
    @Override
    public boolean o90JhFb_parking(String url) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
    @Override
    public boolean pmANQ4J_parking(String errorMsg) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
    @Override
    public boolean tLoO76n_parking(String purchaseObject) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
    @Override
    public boolean jwERmqZ_parking(String subscriptionObject) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
}
