/*
 * Response envelope holding an AppDataCanMixCard payload alongside a notification string, an
 * integer code and a message, each bound to its JSON key. equals and hashCode cover all four and
 * hand the payload to its own equals and hashCode, so value equality of the envelope depends on
 * that type.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java serialization derives one from the class structure, so
 * any field change alters it.
 */
@SuppressWarnings("ALL")
public class CanMixCard implements Serializable {

    @SerializedName("AppData")
    private AppDataCanMixCard appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataCanMixCard getAppData() {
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

        CanMixCard that = (CanMixCard) o;

        if (code != that.code) return false;
        // Two null payloads match; otherwise the payload's equals decides.
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(that.message) : that.message != null);

    }

    @Override
    public int hashCode() {
        // Example: null payload, notification and message with code 200 gives
        // ((0*31+0)*31+200)*31+0 = 6200.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CanMixCard{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
