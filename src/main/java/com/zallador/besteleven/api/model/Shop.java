/*
 * Wraps the shop reply that Gson reads from JSON: an AppDataShop payload plus the
 * LastNotification, Code and Message fields, readable only through getters. equals, hashCode and
 * toString all cover those four fields, and the payload is compared and printed through
 * AppDataShop's own methods.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Shop implements Serializable {
    /**
     * A stream written with a different UID is rejected by Java deserialization, so keep this
     * value unless old serialized instances must stop loading.
     */
    private static final long serialVersionUID = 5160652384416131050L;
    @SerializedName("AppData")
    private AppDataShop appData;
    @SerializedName("LastNotification")
    private String lastNotification;
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;

    public AppDataShop getAppData() {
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

        // From here on, Shop names the cast local rather than the class, so Shop.code reads the
        // other instance's field.
        Shop Shop = (Shop) o;

        if (code != Shop.code) return false;
        if (appData != null ? !appData.equals(Shop.appData) : Shop.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(Shop.lastNotification) : Shop.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(Shop.message) : Shop.message != null);

    }

    @Override
    public int hashCode() {
        // The four fields are combined with multiplier 31, with 0 for a null reference; for code 3
        // and every reference null the result is 31*3 = 93.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // appData goes through AppDataShop's toString, and the string fields are quoted, so a null
        // appears as 'null'.
        return "Shop{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
