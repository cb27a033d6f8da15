/*
 * Same reply envelope shape as PlayerCardInfo but carrying an AppDataPlayerDetail payload and
 * without setters, so its four values come only from deserialization and are read through getters.
 * equals and hashCode use those same four fields, with null references matching only null.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayerDetail implements Serializable {
    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("AppData")
    private AppDataPlayerDetail appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public PlayerDetail() {
    }

    public AppDataPlayerDetail getAppData() {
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
        // Because classes must match exactly, a PlayerCardInfo holding identical values is never
        // equal to a PlayerDetail.
        if (o == null || getClass() != o.getClass()) return false;

        PlayerDetail that = (PlayerDetail) o;

        // The primitive code is compared first; the reference fields follow with null-safe checks.
        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(that.message) : that.message != null);

    }

    @Override
    public int hashCode() {
        // For example, all references null and code 0 keep the hash at 0 at every step, so all
        // such empty replies share one hash.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlayerDetail{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
