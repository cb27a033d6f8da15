/*
 * Holds the top-level reply to the history request, which Gson fills from the JSON keys AppData,
 * LastNotification, Code and Message. The object is read only through its getters. Equality,
 * hashing and the text form cover all four fields, so two replies with the same content compare
 * equal.
 */
package com.zallador.besteleven.close.history.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponseCloseHistory implements Serializable {

    /**
     * A fixed serial version keeps Java-serialized copies readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 8285303173303936077L;

    @SerializedName("AppData")
    private AppDataCloseHistory appData;
    @SerializedName("LastNotification")
    private String lastNotification;
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;

    public AppDataCloseHistory getAppData() {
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
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ApiResponseCloseHistory that = (ApiResponseCloseHistory) obj;

        if (code != that.code) return false;
        // This is a null-safe comparison: two null AppData values count as equal, but a null and a
        // non-null value do not.
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return message != null ? message.equals(that.message) : that.message == null;

    }

    @Override
    public int hashCode() {
        // Uses the usual fold with a multiplier of 31, where each null field adds 0, so hashCode
        // stays consistent with equals.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ApiResponseCloseHistory{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
