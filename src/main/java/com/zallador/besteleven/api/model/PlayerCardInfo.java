/*
 * Wraps a server reply around an AppDataUserCard payload together with a last-notification string,
 * a numeric code and a message, each filled from the JSON key named in its annotation. Unlike the
 * neighbouring models it has setters, so values can change after decoding. equals and hashCode use
 * all four fields, so changing one through a setter changes the hash of an object already stored
 * as a key in a hash-based collection.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayerCardInfo implements Serializable {
    private static final long serialVersionUID = -2931886054464796491L;

    @SerializedName("AppData")
    private AppDataUserCard appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public PlayerCardInfo() {
    }

    public AppDataUserCard getAppData() {
        return appData;
    }

    public void setAppData(AppDataUserCard appData) {
        this.appData = appData;
    }

    public String getLastNotification() {
        return lastNotification;
    }

    public void setLastNotification(String lastNotification) {
        this.lastNotification = lastNotification;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlayerCardInfo that = (PlayerCardInfo) o;

        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(that.message) : that.message != null);

    }

    @Override
    public int hashCode() {
        // Rolling hash with 31 and null counting as 0; for example a null payload, null
        // notification, code 200 and null message give 0, 0, 200 and then 6200.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The printed label is UserCard rather than the class name, so that is the text to look
        // for in logs.
        return "UserCard{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
