/*
 * Response envelope for the coin product list. Gson fills the AppDataCoins payload plus the
 * LastNotification, Code and Message fields, and callers read them all through getters.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoinList implements Serializable {

    /**
     * This is the same number as in Coin and CoinAmazon. Serialization checks it per class, so the
     * shared value links nothing.
     */
    private static final long serialVersionUID = -1951183407237665987L;
    @SerializedName("AppData")
    private AppDataCoins appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataCoins getAppData() {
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

        CoinList coinList = (CoinList) o;

        // Compares the int code first, then each reference field with the null-safe test in which
        // two nulls count as equal.
        if (code != coinList.code) return false;
        if (appData != null ? !appData.equals(coinList.appData) : coinList.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(coinList.lastNotification) : coinList.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(coinList.message) : coinList.message != null);

    }

    @Override
    public int hashCode() {
        // Example: with every reference null and code 200, the steps give 0, 0, 200, then 31*200 =
        // 6200.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CoinList{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
