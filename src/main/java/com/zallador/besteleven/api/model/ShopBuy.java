/*
 * Server reply to a purchase, which Gson reads into an AppDataShopBuy payload and the
 * LastNotification, Code and Message fields. There are getters only, and equality and hashing
 * compare all four fields null-safely.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopBuy implements Serializable {
    /**
     * Java deserialization matches on this UID, so a changed value rejects previously serialized
     * instances.
     */
    private static final long serialVersionUID = -8579107869471181355L;
    @SerializedName("AppData")
    private AppDataShopBuy appData;
    @SerializedName("LastNotification")
    private String lastNotification;
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;

    public AppDataShopBuy getAppData() {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShopBuy shopBuy = (ShopBuy) o;

        if (code != shopBuy.code) return false;
        // Null-safe check: both null counts as a match, and exactly one null is a mismatch.
        if (appData != null ? !appData.equals(shopBuy.appData) : shopBuy.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(shopBuy.lastNotification) : shopBuy.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(shopBuy.message) : shopBuy.message != null);

    }

    @Override
    public int hashCode() {
        // With every reference null and code -1, the steps give 0, 0, -1, then 31*(-1)+0 = -31, so
        // negative hashes are normal here.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }
}
