/*
 * Wraps one JSON response envelope: an AppDataSellCard payload under "AppData", with the top-level
 * "LastNotification", "Code" and "Message" values. Gson fills the fields, which have no setters.
 * equals, hashCode and toString each use all four.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization also writes appData, so AppDataSellCard must be serializable whenever it is
 * non-null.
 */
public class SellCard implements Serializable {

    // Serial Version UID
    private static final long serialVersionUID = -3199908542L;

    // Attributes

    @SerializedName("AppData")
    private AppDataSellCard appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    // Getter

    public AppDataSellCard getAppData() {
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

        SellCard sellCard = (SellCard) o;

        if (code != sellCard.code) return false;
        if (appData != null ? !appData.equals(sellCard.appData) : sellCard.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(sellCard.lastNotification) : sellCard.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(sellCard.message) : sellCard.message != null);

    }

    @Override
    public int hashCode() {
        // Folds the four fields as 31 * result + fieldHash, with nulls as 0, matching the fields
        // equals compares. With only code 4 set, the steps give 0, 0, 4 and 124.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SellCard{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
