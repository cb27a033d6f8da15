/*
 * Wraps a user-profile API response, which is an AppDataUserProfile payload plus notification
 * text, numeric code and message. All four fields are compared by value and shown in the debug
 * string.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfile implements Serializable {
    /**
     * This is the fixed stream identifier; altering it makes earlier serialized UserProfile
     * instances unreadable, throwing InvalidClassException.
     */
    private static final long serialVersionUID = -5550591652538966798L;

    @SerializedName("AppData")
    private AppDataUserProfile appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataUserProfile getAppData() {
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

        UserProfile that = (UserProfile) o;

        if (code != that.code) return false;
        // appData is compared through AppDataUserProfile.equals, while the strings use
        // String.equals, and null equals only null on either side.
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return message != null ? message.equals(that.message) : that.message == null;

    }

    @Override
    public int hashCode() {
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        // For example, code 1 with every reference null gives (0*31+1)*31+0 = 31.
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserProfile{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
