/*
 * Holds the reply of the team bonus call. Gson maps the JSON keys AppData, LastNotification, Code
 * and Message onto the fields, which are then only read through getters. equals, hashCode and
 * toString all cover the same four fields.
 */
package com.zallador.besteleven.api;

import com.zallador.besteleven.api.model.AppDataTeamBonus;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamBonusResponse implements Serializable {

    /**
     * Pins the Java serialization version so serialized instances stay readable after compatible
     * edits to the class.
     */
    private static final long serialVersionUID = 1365535564473239432L;

    @SerializedName("AppData")
    private AppDataTeamBonus appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataTeamBonus getAppData() {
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

        TeamBonusResponse that = (TeamBonusResponse) o;

        // A null field equals only a null field on the other side; otherwise the field's own
        // equals decides.
        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(that.message) : that.message != null);
    }

    @Override
    public int hashCode() {
        // Any change to the fields used in equals must be mirrored here so that equal objects hash
        // alike; null appData and lastNotification, code 2 and a null message give 0, 0, 2, 62.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TeamBonusResponse{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
