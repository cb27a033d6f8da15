/*
 * Holds a Gson-mapped profile API response: the nested AppDataLocalProfile payload plus the last
 * notification, a result code and a message, with value-based equality, hashing and a string form
 * over all four fields.
 */
package com.zallador.besteleven.close.profile.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponseLocalProfile implements Serializable {

    private static final long serialVersionUID = -6312451626472641746L;

    @SerializedName("AppData")
    private AppDataLocalProfile appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataLocalProfile getAppData() {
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
     * The getClass test keeps subclass instances unequal to this class, and a null field matches
     * only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApiResponseLocalProfile that = (ApiResponseLocalProfile) o;

        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return message != null ? message.equals(that.message) : that.message == null;

    }

    /**
     * Combines the four fields with multiplier 31, null counting as 0; with appData and both
     * strings null and code 5, the steps give 0, 0, 31*0+5 = 5, then 31*5+0 = 155.
     */
    @Override
    public int hashCode() {
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    /**
     * Strings are wrapped in single quotes, null prints as null, and appData uses its own
     * toString.
     */
    @Override
    public String toString() {
        return "ApiResponseLocalProfile{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
