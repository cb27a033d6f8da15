/*
 * Generic response envelope whose payload is the session data in AppData. Gson fills the fields
 * from the capitalised JSON keys, and the class exposes read-only getters. Unlike the other
 * envelopes here, it does not implement Serializable.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("AppData")
    private AppData appData;
    @SerializedName("LastNotification")
    private String lastNotification;
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;

    public AppData getAppData() {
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
        // Using getClass rather than instanceof keeps equality symmetric between this class and
        // any subclass.
        if (o == null || getClass() != o.getClass()) return false;

        ApiResponse that = (ApiResponse) o;

        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return message != null ? message.equals(that.message) : that.message == null;

    }

    @Override
    public int hashCode() {
        // Starts from the payload hash, or 0 if absent; for example, a response with only code 5
        // set hashes to 0, 0, 5, then 155.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ApiResponse{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
