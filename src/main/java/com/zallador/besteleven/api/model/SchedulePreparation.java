/*
 * Wraps a server reply decoded by Gson: an AppDataPreparation payload under AppData, the
 * LastNotification text, a numeric Code and a Message. Getters return the stored values, and
 * equals and hashCode cover all four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchedulePreparation implements Serializable {

    private static final long serialVersionUID = -1890891809809810989L;

    /**
     * Null when the reply has no AppData key; equals and hashCode handle that case.
     */
    @SerializedName("AppData")
    private AppDataPreparation appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataPreparation getAppData() {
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

        SchedulePreparation that = (SchedulePreparation) o;

        // The int code is compared before the references. The payload comparison relies on
        // AppDataPreparation.equals.
        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Same folding as the other reply wrappers: the payload hash or 0, then 31 * running +
        // each of notification, code and message in turn.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SchedulePreparation{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
