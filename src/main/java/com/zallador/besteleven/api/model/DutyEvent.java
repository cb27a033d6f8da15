/*
 * Wraps a duty-event response: Gson sets an AppDataDutyEvent payload along with the response code,
 * message and last-notification string. equals, hashCode and toString all use these four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DutyEvent implements Serializable {

    private static final long serialVersionUID = 7987382789423743732L;

    /**
     * Remains null when the JSON lacks AppData, and getAppData returns it as is.
     */
    @SerializedName("AppData")
    private AppDataDutyEvent appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    /**
     * Defaults to 0 when the key is missing, since it is a primitive int.
     */
    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataDutyEvent getAppData() {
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

    /**
     * Checks the int code before the payload and the strings; the exact-class check keeps subclass
     * instances unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DutyEvent holder = (DutyEvent) o;

        if (code != holder.code) return false;
        if (appData != null ? !appData.equals(holder.appData) : holder.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(holder.lastNotification) : holder.lastNotification != null)
            return false;
        return message != null ? message.equals(holder.message) : holder.message == null;

    }

    /**
     * Built with multiplier 31 from the payload's hash, or 0 when it is null, so two events that
     * are equal under equals hash alike.
     */
    @Override
    public int hashCode() {
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DutyEvent{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
