/*
 * Wraps one JSON response envelope: an AppDataScoutExecute payload under "AppData", next to the
 * top-level "LastNotification", "Code" and "Message" values. Gson fills the four fields and
 * callers read them through getters. equals, hashCode and toString each cover all four.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScoutExecute implements Serializable {

    // Serial Version UID
    private static final long serialVersionUID = 6555344410178565371L;

    // Attributes

    @SerializedName("AppData")
    private AppDataScoutExecute appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    // Getter

    public AppDataScoutExecute getAppData() {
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

        ScoutExecute that = (ScoutExecute) o;

        // code is compared first as the cheapest check. The payload then compares through
        // AppDataScoutExecute.equals, with two null payloads counted as equal.
        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(that.message) : that.message != null);

    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * result + fieldHash, with nulls as 0. A response with only
        // code 5 set gives 0, then 0, then 5, then 31 * 5 = 155.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CollectionClub{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
