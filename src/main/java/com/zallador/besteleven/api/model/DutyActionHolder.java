/*
 * Wraps a duty-action response: Gson fills an AppDataDutyAction payload alongside the response
 * code, message and last-notification string, and callers reach the payload through getAppData.
 * Equality, hashing and toString cover all four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DutyActionHolder implements Serializable {

    private static final long serialVersionUID = -1118172772902827235L;

    /**
     * Null when the JSON has no AppData key, in which case getAppData returns null.
     */
    @SerializedName("AppData")
    private AppDataDutyAction appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    /**
     * Left at 0 when the key is missing, since the field is a primitive.
     */
    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataDutyAction getAppData() {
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
     * Checks the int code first, then delegates to AppDataDutyAction.equals and String.equals,
     * where null counts as equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DutyActionHolder that = (DutyActionHolder) o;

        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return message != null ? message.equals(that.message) : that.message == null;

    }

    /**
     * Starts from the payload's hash, or 0 when it is null, and folds in the rest with 31, using
     * the same fields equals compares.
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
        return "DutyActionHolder{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
