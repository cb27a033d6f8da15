/*
 * Wraps the response to a gacha execution: an AppDataGachaResult payload plus a top-level code,
 * message and notification string. Gson fills every field, and any field missing from the JSON
 * stays null, or 0 for code. Equality and hashing cover all four fields and rely on the payload's
 * own equals and hashCode.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Container for RESTful API response for Gacha API request gachaResult
 */

public class GachaResult implements Serializable {

    private static final long serialVersionUID = -801215850370010216L;

    @SerializedName("AppData")
    private AppDataGachaResult appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    @Override
    public String toString() {
        return "GachaResult{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GachaResult gachaResult = (GachaResult) o;

        if (code != gachaResult.code) return false;
        if (appData != null ? !appData.equals(gachaResult.appData) : gachaResult.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(gachaResult.lastNotification) : gachaResult.lastNotification != null)
            return false;
        return message != null ? message.equals(gachaResult.message) : gachaResult.message == null;

    }

    @Override
    public int hashCode() {
        // Seeded with the payload's hash rather than an int field, so a null appData starts the
        // chain at 0.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    /**
     * May be null when the response has no AppData key, so callers must check before dereferencing
     * it.
     */
    public AppDataGachaResult getAppData() {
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
