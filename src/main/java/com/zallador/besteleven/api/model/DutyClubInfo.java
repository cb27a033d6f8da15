/*
 * Wraps the club-info response: Gson places an AppDataDutyClubInfo payload next to the response
 * code, message and last-notification text. All four fields take part in equals, hashCode and
 * toString.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DutyClubInfo implements Serializable {

    private static final long serialVersionUID = 7987382789423743732L;

    /**
     * Stays null when the response carries no AppData key, and getAppData hands back that null.
     */
    @SerializedName("AppData")
    private AppDataDutyClubInfo appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    /**
     * A primitive, so a missing Code key reads as 0.
     */
    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataDutyClubInfo getAppData() {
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
     * Compares the code first, then the payload through its own equals, then the two strings, each
     * null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DutyClubInfo holder = (DutyClubInfo) o;

        if (code != holder.code) return false;
        if (appData != null ? !appData.equals(holder.appData) : holder.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(holder.lastNotification) : holder.lastNotification != null)
            return false;
        return message != null ? message.equals(holder.message) : holder.message == null;

    }

    /**
     * Starts from the payload's hash or 0, then multiplies by 31 and adds each later field,
     * covering the same four fields as equals.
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
