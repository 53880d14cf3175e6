/*
 * Connects the in-app billing SDK to the app's socket backend and an analytics callback manager.
 * initBilling registers this object as the SDK listener and as an event-bus listener for server
 * frames, session state and purchase changes. After login, applyConfig hands the catalog SKUs to
 * the SDK and resends queued purchase registrations. Purchase callbacks are sent to the server and
 * kept in pendingRequests, keyed by a token, until a reply with status 200 or -1 removes them.
 * pendingRequests is saved on pause and merged back on resume, and a persisted set of consumed
 * order ids stops the same order being reported twice.
 */
package wellaRen;

import welvoDor.PrefsUtil;
import com.google.gson.reflect.TypeToken;

import RenbeVia.BillingSdk;

import RenneVio.AppInfo;
import RenneVio.OrderInfo;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.Entry;
import welvoDor.AppContext;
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

public class BillingManager implements PRbcwix_parking.EventListener, RenbeVia.BillingListener {
  private static BillingManager instance = null;

  private static final String TAG = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");

  public VelriTix.Catalog.Directory config;

  /**
   * Lazily creates the shared instance on the first call; every later call returns the same
   * object, so the fields below act as process-wide state.
   */
  public static BillingManager getInstance() {
    if (instance == null) {
      instance = new BillingManager();
    }
    return instance;
  }

  /**
   * The order id is recorded only when sendPacket reports success, so a failed send leaves it
   * unrecorded and a later call with the same id tries again; an id already in the set returns at
   * once without sending.
   */
  public void consumeBillingIapPurchase(String orderId) {
    // 一次性的商品通知消耗
    HashSet<String> verifiedOrderSet = loadConsumedSkus();
    if (verifiedOrderSet.contains(orderId)) {
      return;
    }
    RenneVio.Message request = new RenneVio.Message();
    request.data.message = orderId;
    if (daltaTix.SocketClient.getInstance().sendPacket(request)) {
      verifiedOrderSet.add(orderId);
      saveConsumedSkus(verifiedOrderSet);
    }
  }

  // order
  private HashSet<String> loadConsumedSkus() {
    // Reads the stored JSON and parses it as a string set; a null parse result or any exception
    // yields a new empty set, so callers never get null.
    HashSet<String> verifiedOrderSet = null;
    try {
      String jsonSting = PrefsUtil.getString(AppContext.getContext(),
          EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), true);
      java.lang.reflect.Type type = new TypeToken<Set<String>>() {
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

  /**
   * Returns false when serializing or storing throws; no caller in this class checks the result.
   */
  private boolean saveConsumedSkus(HashSet<String> orderSet) {
    try {
      String json = okESJvg_parking_2.q2pFUYf_parking().toJson(orderSet);
      PrefsUtil.putString(AppContext.getContext(),
          EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
          json, true);
    } catch (Exception e) {
      return false;
    }
    return true;
  }

  public void init() {
  }

  /**
   * Must run before the event bus can deliver SERVER_FRAME, SESSION_STATE or PURCHASES_CHANGED to
   * onEvent.
   */
  public void initBilling(Activity activity) {
    BillingSdk.init(activity, this);
    PRbcwix_parking.EventBus.getInstance().register(this,
        PRbcwix_parking.EventKey.SERVER_FRAME);
    PRbcwix_parking.EventBus.getInstance().register(this,
        PRbcwix_parking.EventKey.SESSION_STATE);
    PRbcwix_parking.EventBus.getInstance().register(this,
        PRbcwix_parking.EventKey.PURCHASES_CHANGED);
  }

  /**
   * Registration requests still awaiting a server verdict, keyed by the token read from the
   * billing callback JSON in registerRequest.
   */
  private Map<String, AppInfo> pendingRequests = new HashMap<String, AppInfo>();

  /**
   * Unexpired purchases in order of their most recent touch; touchPurchase moves an item to the
   * tail and removeExpiredPurchases drops items whose expiry has passed.
   */
  private final List<VelriTix.ConfigResponse.Item> purchases =
      new LinkedList<VelriTix.ConfigResponse.Item>();

  private void touchPurchase(VelriTix.ConfigResponse.Item purchase) {
    // expiresAt is multiplied by 1000 before comparison, e.g. 1700 becomes 1700000; an item at or
    // after the current clock value is moved to the tail, while an expired one is only logged.
    if (purchase.expiresAt * 1000L >= TorreVik_2.lw1lEBv_parking().rqo5xfG_parking()) {
      // remove followed by add moves an existing item to the end; when the item is not yet in the
      // list, remove does nothing and add appends it.
      purchases.remove(purchase);
      purchases.add(purchase);
      selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + purchase.id);
    } else {
      selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + purchase.id);
    }
  }

  @Override
  public void onVerifiedPurchase(String signatureResult) {
    try {
      JSONObject signatureResultJson = new JSONObject(signatureResult);
      // getString throws when the key is missing, and the catch below then abandons the whole
      // callback.
      String orderId = signatureResultJson.getString(
          EvveNor.EvveNor_2.LorlaDex(new byte[]{21, 65, 86, 83, 77, 0, 17, 122, 93}, ""));
      List<VelriTix.ConfigResponse.Item> purchaseList = null;
      if (Zzq9uzF_parking.PurchaseStore.getInstance().config != null
          && Zzq9uzF_parking.PurchaseStore.getInstance().config.items != null) {
        purchaseList = Zzq9uzF_parking.PurchaseStore.getInstance().config.items;
      }
      // The order is sent to the server for verification when there is no stored item list, when
      // no stored item matches the order id, or when the matching item has expired; only an
      // unexpired match is merely touched.
      if (purchaseList == null || purchaseList.size() == 0) {
        saveOrderFromJson(signatureResultJson);
      } else {
        VelriTix.ConfigResponse.Item purchase = findPurchase(orderId);
        if (purchase == null) {
          saveOrderFromJson(signatureResultJson);
        } else {
          if (purchase.expiresAt * 1000L >= TorreVik_2.lw1lEBv_parking()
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
    // Reports once before the send and again only after sendPacket succeeds; any field missing
    // from the JSON is sent as an empty string.
    SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), 1, true);
    OrderInfo verifyPurchaseRequest = new OrderInfo();
    verifyPurchaseRequest.data.orderId = signatureResultJson.optString(
        EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), "");
    verifyPurchaseRequest.data.packageName = signatureResultJson.optString(
        EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), "");
    verifyPurchaseRequest.data.sign = signatureResultJson.optString(
        EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), "");
    verifyPurchaseRequest.data.nonce = signatureResultJson.optString(
        EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), "");
    if (daltaTix.SocketClient.getInstance()
        .sendPacket(verifyPurchaseRequest)) {
      SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), 1, true);
    }
  }

  @Override
  public void onPurchase(String billingCallback, String signatureResult) {
    Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    registerRequest(billingCallback, signatureResult);
  }

  @Override
  public void onBillingError(int code) {
  }

  @Override
  public void onBillingReady() {
    // config is assigned only by applyConfig, so before login this callback does nothing.
    VelriTix.Catalog.Directory configVal = config;
    if (configVal != null) {
      if (configVal.featured != null) {
        List<Entry> productList = new LinkedList<>();
        for (VelriTix.Catalog.Entry productBean : configVal.featured) {
          // A SKU with no price from the SDK is left out; featured entries go to sendEvents and
          // the entries list goes to sendConversions, each as a separate list.
          String price = BillingSdk.getSkuPrice(productBean.key);
          if (TextUtils.isEmpty(price)) {
            continue;
          }
          Entry product = new Entry();
          product.id = productBean.key;
          product.value = price;
          product.name = BillingSdk.getSkuTitle(
              productBean.key);
          product.type = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
          productList.add(product);
        }
        BradaZo.CallbackManager.getInstance().sendEvents(productList);
      }

      if (configVal.entries != null) {
        List<Entry> productList = new LinkedList<>();
        for (VelriTix.Catalog.Entry productBean : configVal.entries) {
          String price = BillingSdk.getSkuPrice(productBean.key);
          if (TextUtils.isEmpty(price)) {
            continue;
          }
          Entry product = new Entry();
          product.id = productBean.key;
          product.value = price;
          product.name = BillingSdk.getSkuTitle(
              productBean.key);
          product.type = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
          productList.add(product);
        }
        BradaZo.CallbackManager.getInstance().sendConversions(productList);
      }
    }
  }

  @Override
  public void onEvent(PRbcwix_parking.EventKey taskType, Object param) {
    // param is cast to the type expected for each key, so a publisher that posts a different type
    // for that key causes a ClassCastException here.
    switch (taskType) {
      case SERVER_FRAME:
        dispatchMessage((pjrl1em_parking.TorreVik_2) param);
        break;
      case SESSION_STATE:
        handleEvent((daltaTix.BackendSession.State) param);
        break;
      case PURCHASES_CHANGED:
        syncPurchases();
        break;
      default:
        break;
    }
  }

  private void dispatchMessage(pjrl1em_parking.TorreVik_2 message) {
    // The first constant that matches the frame type chooses the handler, and an unmatched type is
    // ignored.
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

  /**
   * Reports only when the nested status object holds an integer code equal to 0; malformed JSON is
   * ignored.
   */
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
          // Status 200 reports success and drops the matching pending request; -1 drops it without
          // reporting; any other code is only logged, so the request stays queued and
          // retryPendingRequests sends it again after the next login.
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

  private void handleEvent(daltaTix.BackendSession.State event) {
    // Only LOGGED_IN triggers work, because applyConfig needs the catalog and the login payload.
    switch (event) {
      case LOGGED_IN:
        applyConfig();
        break;
      default:
        break;
    }

  }

  // 监听事件 daltaTix.BackendSession.State.LOGGED_IN
  private void applyConfig() {
    VelriTix.Catalog.Root settings = Zzq9uzF_parking.CatalogStore.getInstance()
        .getCatalog();
    VelriTix.Catalog.Directory productId = null;
    // config is replaced only when the whole settings chain is non-null; otherwise the previous
    // config is kept and no SKUs are set.
    if (settings != null &&
        settings.details != null &&
        settings.details.directory != null) {

      productId = settings.details.directory;
      config = productId;
    }

    if (productId != null) {
      String[] oncePurchaseIds = null;
      String[] subscriptionIds = null;
      // Each id array stays null when its list is null, e.g. a catalog with two entries and no
      // featured list gives subscriptionIds of length 2 and null oncePurchaseIds.
      if (productId.entries != null) {
        subscriptionIds = new String[productId.entries.size()];
        for (int i = 0; i < productId.entries.size(); i++) {
          subscriptionIds[i] = productId.entries.get(i).key;
        }
      }
      if (productId.featured != null) {
        oncePurchaseIds = new String[productId.featured.size()];
        for (int i = 0; i < productId.featured.size(); i++) {
          oncePurchaseIds[i] = productId.featured.get(i).key;
        }
      }
      BillingSdk.setPublicKey(
          Zzq9uzF_parking.LoginStore.getInstance().getPayload().uid);
      BillingSdk.setSkus(oncePurchaseIds, subscriptionIds);
    }
    // Purchases are queried even when no catalog was found, and queued requests are retried
    // afterwards.
    BillingSdk.queryPurchases();

    retryPendingRequests();
  }

  private void retryPendingRequests() {
    if (null == pendingRequests || pendingRequests.isEmpty()) {
      return;
    }
    // The loop runs over a copy because registerRequest puts the request back into
    // pendingRequests; adding to the live map while iterating over it would throw
    // ConcurrentModificationException.
    HashMap<String, AppInfo> requestCopy = new HashMap<>(pendingRequests);
    for (Iterator<Map.Entry<String, AppInfo>> iterator = requestCopy.entrySet()
        .iterator();
        iterator.hasNext(); ) {
      Map.Entry<String, AppInfo> entry = iterator.next();
      // The entry is removed before it is resent, so a request whose callback still yields a token
      // is queued again under the same key, and one without a token is dropped from the queue.
      pendingRequests.remove(entry.getKey());
      AppInfo request = entry.getValue();
      Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
      // versionName holds the raw billing callback and signature holds the signature result, as
      // set in registerRequest.
      registerRequest(request.data.versionName, request.data.signature);
      iterator.remove();
    }

  }

  /**
   * The request is queued before the send, so it survives a failed send and is removed only by a
   * server status of 200 or -1; callback text that is not valid JSON is still sent but never
   * queued.
   */
  private void registerRequest(String billingCallback, String signatureResult) {
    Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), 1, true);
    AppInfo registerRequest = new AppInfo();
    registerRequest.data.versionName = billingCallback;
    registerRequest.data.signature = signatureResult;
    registerRequest.data.packageName = AppContext.getContext().getPackageName();

    try {
      JSONObject data = new JSONObject(registerRequest.data.versionName);
      String appsflyerToken = data.optString(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
          "");
      if (!TextUtils.isEmpty(appsflyerToken)) {
        pendingRequests.put(appsflyerToken, registerRequest);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    if (daltaTix.SocketClient.getInstance().sendPacket(registerRequest)) {
      SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), 1, true);
    }
  }

  /**
   * Matches on purchase id with TextUtils.equals, which also treats two nulls as equal; returns
   * null when the stored list is missing, empty or has no match.
   */
  VelriTix.ConfigResponse.Item findPurchase(String orderId) {
    List<VelriTix.ConfigResponse.Item> purchaseList = null;
    if (Zzq9uzF_parking.PurchaseStore.getInstance().config != null
        && Zzq9uzF_parking.PurchaseStore.getInstance().config.items != null) {
      purchaseList = Zzq9uzF_parking.PurchaseStore.getInstance().config.items;
    }
    if (purchaseList == null || purchaseList.size() == 0) {
      return null;
    }

    for (VelriTix.ConfigResponse.Item purchase : purchaseList) {
      if (TextUtils.equals(purchase.id, orderId)) {
        return purchase;
      }
    }

    return null;
  }

  public boolean isBillingInitSuccess() {
    return BillingSdk.isBillingInitSuccess();
  }

  public void onResume(Activity activity) {
    loadPendingRequests();
  }

  public void onPause(Activity activity) {
    savePendingRequests();
  }

  /**
   * Merges stored requests into the current map, so a saved entry replaces an in-memory entry with
   * the same token; empty text or any parse error leaves the map unchanged.
   */
  private void loadPendingRequests() {
    try {
      String jsonString = PrefsUtil.getString(AppContext.getContext(),
          EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), true);
      if (!TextUtils.isEmpty(jsonString)) {
        java.lang.reflect.Type type = new TypeToken<HashMap<String, AppInfo>>() {
        }.getType();
        HashMap<String, AppInfo> loadedRequests = okESJvg_parking_2.q2pFUYf_parking().fromJson(jsonString, type);
        if (loadedRequests != null && !loadedRequests.isEmpty()) {
          pendingRequests.putAll(loadedRequests);
        }
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * The map is cleared only after its JSON is stored, so between pause and the next resume
   * pendingRequests is empty; if the write throws, the entries stay in memory.
   */
  private void savePendingRequests() {
    try {
      if (pendingRequests != null) {
        String json = okESJvg_parking_2.q2pFUYf_parking().toJson(pendingRequests);
        if (!TextUtils.isEmpty(json)) {
          PrefsUtil.putString(AppContext.getContext(),
              EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
              json, true);
          pendingRequests.clear();
        }
      }
    } catch (Exception ignored) {
    }
  }

  private void syncPurchases() {
    List<VelriTix.ConfigResponse.Item> purchaseList = null;
    if (Zzq9uzF_parking.PurchaseStore.getInstance().config != null
        && Zzq9uzF_parking.PurchaseStore.getInstance().config.items != null) {
      purchaseList = Zzq9uzF_parking.PurchaseStore.getInstance().config.items;
    }
    if (purchaseList == null) {
      return;
    }

    List<com.appsflyer.Session> containListDeleteSubscribe = new LinkedList<>();
    List<com.appsflyer.OrderInfo> containListDeleteOnce = new LinkedList<>();
    HashSet<String> verifiedOrderSet = loadConsumedSkus();
    Set<String> existedOrderSet = new HashSet<>();

    // Owned items become session records with their expiry converted to milliseconds and are
    // touched; unowned items are listed by name, skipping names already in the consumed set.
    for (VelriTix.ConfigResponse.Item purchase : purchaseList) {
      if (BillingSdk.isOwned(purchase.id)) {
        com.appsflyer.Session containBillingParam = new com.appsflyer.Session();
        containBillingParam.id = purchase.id;
        containBillingParam.expireTime = purchase.expiresAt * 1000L;
        containListDeleteSubscribe.add(containBillingParam);
        touchPurchase(purchase);
      } else {
        existedOrderSet.add(purchase.name);
        if (verifiedOrderSet.contains(purchase.name)) {
          continue;
        }
        com.appsflyer.OrderInfo deleteOrderParam = new com.appsflyer.OrderInfo();
        deleteOrderParam.id = purchase.id;
        deleteOrderParam.orderId = purchase.name;
        containListDeleteOnce.add(deleteOrderParam);
      }
    }

    // Consumed names that no longer appear among the stored items are pruned, e.g. a set {A, B}
    // with only A still present is saved as {A}.
    for (Iterator<String> iterator = verifiedOrderSet.iterator(); iterator.hasNext(); ) {
      String orderId = iterator.next();
      if (!existedOrderSet.contains(orderId)) {
        iterator.remove();
      }
    }
    saveConsumedSkus(verifiedOrderSet);
    Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    BradaZo.CallbackManager.getInstance().sendAttributions(containListDeleteOnce);
    BradaZo.CallbackManager.getInstance().sendPurchases(containListDeleteSubscribe);
  }

  private void removeExpiredPurchases(String jsonString) {
    try {
      JSONObject responseJson = new JSONObject(jsonString);
      // A response containing the checked key stops here; invalid JSON falls through and the
      // expired-purchase sweep still runs.
      if (responseJson.has(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))) {
        return;
      }
    } catch (JSONException ignored) {
    }

    List<VelriTix.ConfigResponse.Item> purchaseList = purchases;
    boolean hasRemoved = false;
    for (Iterator<VelriTix.ConfigResponse.Item> iterator = purchaseList.iterator(); iterator.hasNext(); ) {
      VelriTix.ConfigResponse.Item subcription = iterator.next();
      // Uses the same seconds-times-1000 comparison as touchPurchase; the purchases are queried
      // again only when something was removed.
      if (subcription.expiresAt * 1000L < TorreVik_2.lw1lEBv_parking()
          .rqo5xfG_parking()) {
        iterator.remove();
        hasRemoved = true;
      }
    }

    if (hasRemoved) {
      BillingSdk.queryPurchases();
    }
  }
}
