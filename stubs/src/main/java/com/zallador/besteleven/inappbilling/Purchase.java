/* Billing stand-in: one purchase, as the store's purchase JSON and its signature. */
package com.zallador.besteleven.inappbilling;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    private final String originalJson;
    private final String signature;
    private final String orderId;
    private final String sku;

    public Purchase(String jsonPurchaseInfo, String signature) {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        try {
            JSONObject o = new JSONObject(jsonPurchaseInfo);
            this.orderId = o.optString("orderId");
            this.sku = o.optString("productId");
        } catch (JSONException e) {
            // Bad JSON throws IllegalArgumentException here; Google's Purchase constructor throws
            // JSONException.
            throw new IllegalArgumentException(e);
        }
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }
}
