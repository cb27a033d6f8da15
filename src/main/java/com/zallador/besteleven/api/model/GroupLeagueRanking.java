/*
 * Wraps a response whose payload sits under AppData, alongside LastNotification, Code and Message
 * values that Gson reads from the same JSON object. The class only stores and compares these four
 * values. equals and hashCode leave the payload comparison to AppDataGroupLeagueRanking's own
 * equals and hashCode.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupLeagueRanking implements Serializable {

    private static final long serialVersionUID = -3557092294134508644L;

    @SerializedName("AppData")
    private AppDataGroupLeagueRanking appData;
    @SerializedName("LastNotification")
    private String lastNotification;
    /**
     * Holds whatever number the response carries; a missing key leaves 0, which cannot be told
     * apart from a sent 0.
     */
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;

    public AppDataGroupLeagueRanking getAppData() {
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

        GroupLeagueRanking that = (GroupLeagueRanking) o;

        if (code != that.code) return false;
        // Two responses with null payloads match here; a null payload against a present one does
        // not.
        if (appData != null ? !appData.equals(that.appData) : that.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        if (message != null ? !message.equals(that.message) : that.message != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null payload contributes 0, so the hash then depends only on the remaining three
        // fields mixed with multiplier 31.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GroupLeagueRanking{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
