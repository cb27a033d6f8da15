/*
 * Wraps a duty response: Gson fills an AppDataDuty payload together with the response code,
 * message and last-notification text, each read through a getter. All four fields feed equals,
 * hashCode and toString.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DutyHolder implements Serializable {

    private static final long serialVersionUID = 7987382789423743732L;

    /**
     * Null when the response omits AppData, and getAppData then returns that null.
     */
    @SerializedName("AppData")
    private AppDataDuty appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    /**
     * A missing Code key reads as 0 because the field is a primitive.
     */
    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataDuty getAppData() {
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
     * Compares the code, then the payload through AppDataDuty.equals, then both strings, treating
     * null as equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DutyHolder holder = (DutyHolder) o;

        if (code != holder.code) return false;
        if (appData != null ? !appData.equals(holder.appData) : holder.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(holder.lastNotification) : holder.lastNotification != null)
            return false;
        return message != null ? message.equals(holder.message) : holder.message == null;

    }

    /**
     * Starts from the payload's hash or 0, then multiplies by 31 before adding each later field.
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
        return "DutyHolder{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
