/*
 * Response envelope holding an AppDataCaptainCard payload, a notification string, an integer code
 * and a message, each bound to its JSON key. equals and hashCode cover all four fields, so whether
 * two envelopes parsed from identical JSON are equal depends on AppDataCaptainCard defining value
 * equality.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class CaptainCard implements Serializable {
    /**
     * Fixed stream version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 7987382789423743732L;

    @SerializedName("AppData")
    private AppDataCaptainCard appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataCaptainCard getAppData() {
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

        CaptainCard that = (CaptainCard) o;

        if (code != that.code) return false;
        // The int code is compared before the reference fields; the payload then goes through its
        // own equals, with two nulls counting as equal.
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(that.message) : that.message != null);
    }

    @Override
    public int hashCode() {
        // Example: null payload and strings with code 0 hash to 0, the same as an instance with
        // every field left at its default.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CaptainCard{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
