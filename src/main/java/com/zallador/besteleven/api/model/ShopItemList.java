/*
 * Envelope of the shop item list reply: an AppDataShopItems payload with the LastNotification,
 * Code and Message fields, filled by Gson from JSON and exposed read-only. equals, hashCode and
 * toString each cover the same four fields, so two replies are equal only when their payloads are
 * equal by AppDataShopItems.equals.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopItemList implements Serializable {
    /**
     * Java deserialization compares this UID with the stream's, so changing it rejects instances
     * serialized earlier.
     */
    private static final long serialVersionUID = 8085938755191959648L;
    @SerializedName("AppData")
    private AppDataShopItems appData;
    @SerializedName("LastNotification")
    private String lastNotification;
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;

    public AppDataShopItems getAppData() {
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

        ShopItemList that = (ShopItemList) o;

        if (code != that.code) return false;
        // Null-safe check: a null payload equals only another null payload.
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(that.message) : that.message != null);

    }

    @Override
    public int hashCode() {
        // With every reference null, the hash reduces to 31*code; for example, code 200 gives 0,
        // 0, 200, then 31*200 = 6200.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The strings are printed in quotes, so a null message shows as 'null', while appData uses
        // AppDataShopItems' toString.
        return "ShopItemList{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
