package wellaRen;

import RenbeVia.RenneVio_2;

import RenneVio.VelriTix_2;
import RenneVio.wellaRen_2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.RenbeVia_2;
import com.appsflyer.nIaZyXC_parking_2;
import com.appsflyer.okESJvg_parking_2;
import com.appsflyer.selsaNia_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import calviBex.SYCglBL_parking_2;

public class BillingManager implements PRbcwix_parking.TorreVik_2, RenbeVia.TorreVik_2 {
  private static BillingManager instance = null;

  private static final String TAG = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");

  public VelriTix.EvveNor_2.TorreVik_2 config;

  public static BillingManager getInstance() {
    if (instance == null) {
      instance = new BillingManager();
    }
    return instance;
  }

  public void consumeBillingIapPurchase(String orderId) {
    // 一次性的商品通知消耗
    HashSet<String> verifiedOrderSet = loadConsumedSkus();
    if (verifiedOrderSet.contains(orderId)) {
      return;
    }
    RenneVio.EvveNor_2 request = new RenneVio.EvveNor_2();
    request.data.M52LGy1_parking = orderId;
    if (daltaTix.q2pFUYf_parking_2.AqRk6IF_parking().EvveNor(request)) {
      verifiedOrderSet.add(orderId);
      saveConsumedSkus(verifiedOrderSet);
    }
  }

  // order
  private HashSet<String> loadConsumedSkus() {
    HashSet<String> verifiedOrderSet = null;
    try {
      String jsonSting = JalvaTec.TorreVik_2.LorlaDex(nIaZyXC_parking_2.pjrl1em_parking(),
          EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), true);
      java.lang.reflect.Type type = new JTzKqRr_parking.EvveNor_2<Set<String>>() {
      }.getType();
      verifiedOrderSet = okESJvg_parking_2.q2pFUYf_parking().fromJson(jsonSting, type);
      if (verifiedOrderSet == null) {
        return new HashSet<>();
      }
      return verifiedOrderSet;
    } catch (Exception e) {
      return new HashSet<>();
    }
  }

  private boolean saveConsumedSkus(HashSet<String> orderSet) {
    try {
      String json = okESJvg_parking_2.q2pFUYf_parking().toJson(orderSet);
      JalvaTec.TorreVik_2.EvveNor(nIaZyXC_parking_2.pjrl1em_parking(),
          EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
          json, true);
    } catch (Exception e) {
      return false;
    }
    return true;
  }

  public void init() {
  }

  public void initBilling(Activity activity) {
    RenneVio_2.EvveNor(activity, this);
    PRbcwix_parking.EvveNor_2.Zenvelor().EvveNor(this,
        PRbcwix_parking.LorlaDex_2.LZLRStI_parking);
    PRbcwix_parking.EvveNor_2.Zenvelor().EvveNor(this,
        PRbcwix_parking.LorlaDex_2.fBZN8zP_parking);
    PRbcwix_parking.EvveNor_2.Zenvelor().EvveNor(this,
        PRbcwix_parking.LorlaDex_2.YQLdKJZ_parking);
  }

  private Map<String, VelriTix_2> pendingRequests = new HashMap<String, VelriTix_2>();

  private final List<VelriTix.VelriTix_2.LorlaDex_2> purchases =
      new LinkedList<VelriTix.VelriTix_2.LorlaDex_2>();

  private void touchPurchase(VelriTix.VelriTix_2.LorlaDex_2 purchase) {
    if (purchase.cpDH9ys_parking * 1000L >= TorreVik_2.lw1lEBv_parking().rqo5xfG_parking()) {
      purchases.remove(purchase);
      purchases.add(purchase);
      selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + purchase.id);
    } else {
      selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + purchase.id);
    }
  }

  @Override
  public void wellaRen(String signatureResult) {
    try {
      JSONObject signatureResultJson = new JSONObject(signatureResult);
      String orderId = signatureResultJson.getString(
          EvveNor.EvveNor_2.LorlaDex(new byte[]{21, 65, 86, 83, 77, 0, 17, 122, 93}, ""));
      List<VelriTix.VelriTix_2.LorlaDex_2> purchaseList = null;
      if (Zzq9uzF_parking.LorlaDex_2.dSUSvrl_parking().GB385Y0_parking != null
          && Zzq9uzF_parking.LorlaDex_2.dSUSvrl_parking().GB385Y0_parking.LdK6Dsj_parking != null) {
        purchaseList = Zzq9uzF_parking.LorlaDex_2.dSUSvrl_parking().GB385Y0_parking.LdK6Dsj_parking;
      }
      if (purchaseList == null || purchaseList.size() == 0) {
        saveOrderFromJson(signatureResultJson);
      } else {
        VelriTix.VelriTix_2.LorlaDex_2 purchase = findPurchase(orderId);
        if (purchase == null) {
          saveOrderFromJson(signatureResultJson);
        } else {
          if (purchase.cpDH9ys_parking * 1000L >= TorreVik_2.lw1lEBv_parking()
              .rqo5xfG_parking()) {
            touchPurchase(purchase);
          } else {
            saveOrderFromJson(signatureResultJson);
          }
        }
      }
      selsaNia_2.d(TAG,
          EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + (purchaseList == null
              || purchaseList.size() == 0));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void saveOrderFromJson(JSONObject signatureResultJson) {
    SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), 1, true);
    wellaRen_2 verifyPurchaseRequest = new wellaRen_2();
    verifyPurchaseRequest.data.orderId = signatureResultJson.optString(
        EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), "");
    verifyPurchaseRequest.data.packageName = signatureResultJson.optString(
        EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), "");
    verifyPurchaseRequest.data.SPPZ4n1_parking = signatureResultJson.optString(
        EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), "");
    verifyPurchaseRequest.data.JTf9tOd_parking = signatureResultJson.optString(
        EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), "");
    if (daltaTix.q2pFUYf_parking_2.AqRk6IF_parking()
        .EvveNor(verifyPurchaseRequest)) {
      SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), 1, true);
    }
  }

  @Override
  public void TorreVik(String billingCallback, String signatureResult) {
    Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    registerRequest(billingCallback, signatureResult);
  }

  @Override
  public void EvveNor(int code) {
  }

  @Override
  public void DWqDP4L_parking() {
    VelriTix.EvveNor_2.TorreVik_2 configVal = config;
    if (configVal != null) {
      if (configVal.X8WVPKc_parking != null) {
        List<RenbeVia_2> productList = new LinkedList<>();
        for (VelriTix.EvveNor_2.q2pFUYf_parking_2 productBean : configVal.X8WVPKc_parking) {
          String price = RenneVio_2.calviBex(productBean.MHSheg0_parking);
          if (TextUtils.isEmpty(price)) {
            continue;
          }
          RenbeVia_2 product = new RenbeVia_2();
          product.id = productBean.MHSheg0_parking;
          product.torraTia = price;
          product.nSSzmy5_parking = RenneVio_2.okESJvg_parking(
              productBean.MHSheg0_parking);
          product.type = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
          productList.add(product);
        }
        BradaZo.LorlaDex_2.cU9Lapx_parking().selsaNia(productList);
      }

      if (configVal.CjL101s_parking != null) {
        List<RenbeVia_2> productList = new LinkedList<>();
        for (VelriTix.EvveNor_2.q2pFUYf_parking_2 productBean : configVal.CjL101s_parking) {
          String price = RenneVio_2.calviBex(productBean.MHSheg0_parking);
          if (TextUtils.isEmpty(price)) {
            continue;
          }
          RenbeVia_2 product = new RenbeVia_2();
          product.id = productBean.MHSheg0_parking;
          product.torraTia = price;
          product.nSSzmy5_parking = RenneVio_2.okESJvg_parking(
              productBean.MHSheg0_parking);
          product.type = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
          productList.add(product);
        }
        BradaZo.LorlaDex_2.cU9Lapx_parking().okESJvg_parking(productList);
      }
    }
  }

  @Override
  public void LorlaDex(PRbcwix_parking.LorlaDex_2 taskType, Object param) {
    switch (taskType) {
      case LZLRStI_parking:
        dispatchMessage((pjrl1em_parking.TorreVik_2) param);
        break;
      case fBZN8zP_parking:
        handleEvent((daltaTix.EvveNor_2.EvveNor_3) param);
        break;
      case YQLdKJZ_parking:
        syncPurchases();
        break;
      default:
        break;
    }
  }

  private void dispatchMessage(pjrl1em_parking.TorreVik_2 message) {
    String event = message.type;
    if (event.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))) {
      validateMessage(message);
    } else if (event.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))) {
      handleStatusZero(message);
    } else if (event.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))) {
      removeExpiredPurchases(message.k6GKl55_parking);
    } else if (event.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))) {
      handleStatusCodes(message);
    }
  }

  private void validateMessage(pjrl1em_parking.TorreVik_2 message) {
    try {
      JSONObject data = new JSONObject(message.k6GKl55_parking);
      data.has(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    } catch (JSONException ignored) {
    }

  }

  private void handleStatusZero(pjrl1em_parking.TorreVik_2 message) {
    try {
      JSONObject data = new JSONObject(message.k6GKl55_parking);
      if (data.has(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))) {
        JSONObject statusObj = data.getJSONObject(
            EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        if (statusObj.has(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))) {
          int statusCode = statusObj.getInt(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
          if (statusCode == 0) {
            SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), 1,
                true);
          }
        }
      }
    } catch (JSONException ignored) {
    }
  }

  private void handleStatusCodes(pjrl1em_parking.TorreVik_2 message) {
    try {
      JSONObject data = new JSONObject(message.k6GKl55_parking);
      if (data.has(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))) {
        JSONObject statusObj = data.getJSONObject(
            EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        if (statusObj.has(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))) {
          int statusCode = statusObj.getInt(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
          if (statusCode == 200) {
            SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), 1,
                true);
            String appsFlyerToken = statusObj.optString(
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), "");
            if (!TextUtils.isEmpty(appsFlyerToken)) {
              Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + statusCode);
              pendingRequests.remove(appsFlyerToken);
            }
          } else if (statusCode == -1) {
            String appsFlyerToken = statusObj.optString(
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), "");
            if (!TextUtils.isEmpty(appsFlyerToken)) {
              Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + statusCode);
              pendingRequests.remove(appsFlyerToken);
            }
          } else {
            Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + statusCode);
          }
        }
      }
    } catch (JSONException ignored) {
    }
  }

  private void handleEvent(daltaTix.EvveNor_2.EvveNor_3 event) {
    switch (event) {
      case M9DoFyU_parking:
        applyConfig();
        break;
      default:
        break;
    }

  }

  // 监听事件 daltaTix.EvveNor_2.EvveNor_3.M9DoFyU_parking
  private void applyConfig() {
    VelriTix.EvveNor_2.RenneVio_2 settings = Zzq9uzF_parking.EvveNor_2.YSwhnv0_parking()
        .yoD2LlJ_parking();
    VelriTix.EvveNor_2.TorreVik_2 productId = null;
    if (settings != null &&
        settings.jJzaKc3_parking != null &&
        settings.jJzaKc3_parking.WLua5hS_parking != null) {

      productId = settings.jJzaKc3_parking.WLua5hS_parking;
      config = productId;
    }

    if (productId != null) {
      String[] oncePurchaseIds = null;
      String[] subscriptionIds = null;
      if (productId.CjL101s_parking != null) {
        subscriptionIds = new String[productId.CjL101s_parking.size()];
        for (int i = 0; i < productId.CjL101s_parking.size(); i++) {
          subscriptionIds[i] = productId.CjL101s_parking.get(i).MHSheg0_parking;
        }
      }
      if (productId.X8WVPKc_parking != null) {
        oncePurchaseIds = new String[productId.X8WVPKc_parking.size()];
        for (int i = 0; i < productId.X8WVPKc_parking.size(); i++) {
          oncePurchaseIds[i] = productId.X8WVPKc_parking.get(i).MHSheg0_parking;
        }
      }
      RenneVio_2.FU6S4Bs_parking(
          Zzq9uzF_parking.TorreVik_2.br0ntoU_parking().Z6uCvuG_parking().uid);
      RenneVio_2.EvveNor(oncePurchaseIds, subscriptionIds);
    }
    RenneVio_2.LbXM1yj_parking();

    retryPendingRequests();
  }

  private void retryPendingRequests() {
    if (null == pendingRequests || pendingRequests.isEmpty()) {
      return;
    }
    HashMap<String, VelriTix_2> requestCopy = new HashMap<>(pendingRequests);
    for (Iterator<Map.Entry<String, VelriTix_2>> iterator = requestCopy.entrySet()
        .iterator();
        iterator.hasNext(); ) {
      Map.Entry<String, VelriTix_2> entry = iterator.next();
      pendingRequests.remove(entry.getKey());
      VelriTix_2 request = entry.getValue();
      Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
      registerRequest(request.data.tZbBNW2_parking, request.data.qYokdBe_parking);
      iterator.remove();
    }

  }

  private void registerRequest(String billingCallback, String signatureResult) {
    Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), 1, true);
    VelriTix_2 registerRequest = new VelriTix_2();
    registerRequest.data.tZbBNW2_parking = billingCallback;
    registerRequest.data.qYokdBe_parking = signatureResult;
    registerRequest.data.packageName = nIaZyXC_parking_2.pjrl1em_parking().getPackageName();

    try {
      JSONObject data = new JSONObject(registerRequest.data.tZbBNW2_parking);
      String appsflyerToken = data.optString(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
          "");
      if (!TextUtils.isEmpty(appsflyerToken)) {
        pendingRequests.put(appsflyerToken, registerRequest);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    if (daltaTix.q2pFUYf_parking_2.AqRk6IF_parking().EvveNor(registerRequest)) {
      SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), 1, true);
    }
  }

  VelriTix.VelriTix_2.LorlaDex_2 findPurchase(String orderId) {
    List<VelriTix.VelriTix_2.LorlaDex_2> purchaseList = null;
    if (Zzq9uzF_parking.LorlaDex_2.dSUSvrl_parking().GB385Y0_parking != null
        && Zzq9uzF_parking.LorlaDex_2.dSUSvrl_parking().GB385Y0_parking.LdK6Dsj_parking != null) {
      purchaseList = Zzq9uzF_parking.LorlaDex_2.dSUSvrl_parking().GB385Y0_parking.LdK6Dsj_parking;
    }
    if (purchaseList == null || purchaseList.size() == 0) {
      return null;
    }

    for (VelriTix.VelriTix_2.LorlaDex_2 purchase : purchaseList) {
      if (TextUtils.equals(purchase.id, orderId)) {
        return purchase;
      }
    }

    return null;
  }

  public boolean isBillingInitSuccess() {
    return RenneVio_2.isBillingInitSuccess();
  }

  public void onResume(Activity activity) {
    loadPendingRequests();
  }

  public void onPause(Activity activity) {
    savePendingRequests();
  }

  private void loadPendingRequests() {
    try {
      String jsonString = JalvaTec.TorreVik_2.LorlaDex(nIaZyXC_parking_2.pjrl1em_parking(),
          EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), true);
      if (!TextUtils.isEmpty(jsonString)) {
        java.lang.reflect.Type type = new JTzKqRr_parking.EvveNor_2<HashMap<String, VelriTix_2>>() {
        }.getType();
        HashMap<String, VelriTix_2> loadedRequests = okESJvg_parking_2.q2pFUYf_parking().fromJson(jsonString, type);
        if (loadedRequests != null && !loadedRequests.isEmpty()) {
          pendingRequests.putAll(loadedRequests);
        }
      }
    } catch (Exception ignored) {
    }
  }

  private void savePendingRequests() {
    try {
      if (pendingRequests != null) {
        String json = okESJvg_parking_2.q2pFUYf_parking().toJson(pendingRequests);
        if (!TextUtils.isEmpty(json)) {
          JalvaTec.TorreVik_2.EvveNor(nIaZyXC_parking_2.pjrl1em_parking(),
              EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
              json, true);
          pendingRequests.clear();
        }
      }
    } catch (Exception ignored) {
    }
  }

  private void syncPurchases() {
    List<VelriTix.VelriTix_2.LorlaDex_2> purchaseList = null;
    if (Zzq9uzF_parking.LorlaDex_2.dSUSvrl_parking().GB385Y0_parking != null
        && Zzq9uzF_parking.LorlaDex_2.dSUSvrl_parking().GB385Y0_parking.LdK6Dsj_parking != null) {
      purchaseList = Zzq9uzF_parking.LorlaDex_2.dSUSvrl_parking().GB385Y0_parking.LdK6Dsj_parking;
    }
    if (purchaseList == null) {
      return;
    }

    List<com.appsflyer.SYCglBL_parking_2> containListDeleteSubscribe = new LinkedList<>();
    List<com.appsflyer.VelriTix_2> containListDeleteOnce = new LinkedList<>();
    HashSet<String> verifiedOrderSet = loadConsumedSkus();
    Set<String> existedOrderSet = new HashSet<>();

    for (VelriTix.VelriTix_2.LorlaDex_2 purchase : purchaseList) {
      if (RenneVio_2.X57cXIc_parking(purchase.id)) {
        com.appsflyer.SYCglBL_parking_2 containBillingParam = new com.appsflyer.SYCglBL_parking_2();
        containBillingParam.id = purchase.id;
        containBillingParam.expireTime = purchase.cpDH9ys_parking * 1000L;
        containListDeleteSubscribe.add(containBillingParam);
        touchPurchase(purchase);
      } else {
        existedOrderSet.add(purchase.M52LGy1_parking);
        if (verifiedOrderSet.contains(purchase.M52LGy1_parking)) {
          continue;
        }
        com.appsflyer.VelriTix_2 deleteOrderParam = new com.appsflyer.VelriTix_2();
        deleteOrderParam.id = purchase.id;
        deleteOrderParam.orderId = purchase.M52LGy1_parking;
        containListDeleteOnce.add(deleteOrderParam);
      }
    }

    for (Iterator<String> iterator = verifiedOrderSet.iterator(); iterator.hasNext(); ) {
      String orderId = iterator.next();
      if (!existedOrderSet.contains(orderId)) {
        iterator.remove();
      }
    }
    saveConsumedSkus(verifiedOrderSet);
    Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    BradaZo.LorlaDex_2.cU9Lapx_parking().X57cXIc_parking(containListDeleteOnce);
    BradaZo.LorlaDex_2.cU9Lapx_parking().nIaZyXC_parking(containListDeleteSubscribe);
  }

  private void removeExpiredPurchases(String jsonString) {
    try {
      JSONObject responseJson = new JSONObject(jsonString);
      if (responseJson.has(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))) {
        return;
      }
    } catch (JSONException ignored) {
    }

    List<VelriTix.VelriTix_2.LorlaDex_2> purchaseList = purchases;
    boolean hasRemoved = false;
    for (Iterator<VelriTix.VelriTix_2.LorlaDex_2> iterator = purchaseList.iterator(); iterator.hasNext(); ) {
      VelriTix.VelriTix_2.LorlaDex_2 subcription = iterator.next();
      if (subcription.cpDH9ys_parking * 1000L < TorreVik_2.lw1lEBv_parking()
          .rqo5xfG_parking()) {
        iterator.remove();
        hasRemoved = true;
      }
    }

    if (hasRemoved) {
      RenneVio_2.LbXM1yj_parking();
    }
  }
}
