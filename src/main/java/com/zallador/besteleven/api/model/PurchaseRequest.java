/*
 * Request body for a purchase, holding signed data and its signature exactly as given; Gson writes
 * them as SignedData and Signature.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class PurchaseRequest {

    @SerializedName("SignedData")
    private String signedData;
    @SerializedName("Signature")
    private String signature;

    public PurchaseRequest(String signedData, String signature) {
        this.signedData = signedData;
        this.signature = signature;
    }
}
