/*
 * Holds one server reply shaped like PlayersBet but carrying an AppDataPurchaseResult payload;
 * Gson fills it from the JSON keys and the getters only read it back.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseResult implements Serializable {

    /**
     * A fixed id keeps Java-serialized copies readable as long as the fields stay unchanged.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("AppData")
    private AppDataPurchaseResult appData;
    @SerializedName("LastNotification")
    private String lastNotification;
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;

    public AppDataPurchaseResult getAppData() {
        return appData;
    }

    public String getLastNotification() {
        return lastNotification;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
