/*
 * Wraps one server response about a team: a status code, a message, the last notification text and
 * the team payload as AppDataTeamInfo, all mapped from JSON by Gson. Getters expose each part.
 * equals and hashCode cover all four fields and hand the payload to AppDataTeamInfo's own equals
 * and hashCode.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represent team information from server.
 */
public class TeamInfo implements Serializable {

    private static final long serialVersionUID = 9074893748326743267L;

    @SerializedName("AppData")
    private AppDataTeamInfo appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    /**
     * Returned just as it was received. This class attaches no meaning to any particular code, so
     * the caller decides how to read it together with message.
     */
    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataTeamInfo getAppData() {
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

        TeamInfo teamInfo = (TeamInfo) o;

        if (code != teamInfo.code) return false;
        if (appData != null ? !appData.equals(teamInfo.appData) : teamInfo.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(teamInfo.lastNotification) : teamInfo.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(teamInfo.message) : teamInfo.message != null);

    }

    @Override
    public int hashCode() {
        // Starts from the payload's hash, or from 0 when appData is null, and then folds in each
        // further field with the factor 31.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TeamInfo{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
