/*
 * Wraps one JSON response envelope carrying an AppDataSearchFriend payload under "AppData", plus
 * the top-level "LastNotification", "Code" and "Message" values. Gson writes the fields and
 * callers read them through getters. equals, hashCode and toString all work from these four
 * fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchFriend implements Serializable {

    // Serial Version UID
    private static final long serialVersionUID = 8207010493338301691L;

    // Attributes

    @SerializedName("AppData")
    private AppDataSearchFriend appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    // Getter

    public AppDataSearchFriend getAppData() {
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

        SearchFriend that = (SearchFriend) o;

        // The int code is compared before any reference field. lastNotification and message then
        // use the null-safe match, where two nulls count as equal.
        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(that.message) : that.message != null);

    }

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
        // Prints the payload through AppDataSearchFriend.toString and wraps both strings in single
        // quotes, so a missing message shows as 'null' rather than disappearing.
        return "SearchFriend{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
