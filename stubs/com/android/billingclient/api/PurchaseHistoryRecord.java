// Stand-in for Play Billing's PurchaseHistoryRecord: a past purchase's JSON plus its signature.
package com.android.billingclient.api;

import org.json.JSONException;

public final class PurchaseHistoryRecord {
    private final String originalJson;
    private final String signature;

    /**
     * The JSON is never parsed here, so malformed input is accepted, unlike Play Billing, which
     * throws JSONException.
     */
    public PurchaseHistoryRecord(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord{" + originalJson + "}";
    }
}
