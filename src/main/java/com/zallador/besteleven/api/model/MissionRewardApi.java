/*
 * Holds a JSON response envelope that Gson fills from the keys AppData, LastNotification, Code and
 * Message. There are no setters or constructors, so the fields change only through
 * deserialization, and a key absent from the JSON leaves its field at null or 0. equals, hashCode
 * and toString all cover the same four fields, so two responses with identical content compare
 * equal and hash alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class MissionRewardApi {

    @SerializedName("AppData")
    private AppDataMissionReward appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataMissionReward getAppData() {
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
     * Compares code first as the cheapest check, then each reference field null-safely so that two
     * nulls count as equal; appData equality is delegated to its own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MissionRewardApi that = (MissionRewardApi) o;

        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return message != null ? message.equals(that.message) : that.message == null;

    }

    /**
     * Folds the fields in declaration order as 31 * result + part, with a null field contributing
     * 0; e.g. all references null and code 5 gives ((0*31+0)*31+5)*31+0 = 155.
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
        return "MissionRewardApi{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
