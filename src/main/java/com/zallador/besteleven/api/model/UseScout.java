/*
 * Shapes the same four-part JSON as UseItem but with an AppDataUseScout payload. Gson fills the
 * payload, the notification string, the int code and the message from their keys, and the class
 * exposes them through getters only. equals and hashCode take all four into account, so value
 * equality of the whole depends on AppDataUseScout implementing equals and hashCode consistently.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UseScout implements Serializable {

    private static final long serialVersionUID = -1118172772902827235L;
    
    @SerializedName("AppData")
    private AppDataUseScout appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataUseScout getAppData() {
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

        UseScout useScout = (UseScout) o;

        // The int code is checked before the reference fields so that a mismatch returns early
        // without calling any nested equals.
        if (code != useScout.code) return false;
        // Two null payloads count as equal, and a null against a non-null payload counts as
        // unequal, without calling equals on null.
        if (appData != null ? !appData.equals(useScout.appData) : useScout.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(useScout.lastNotification) : useScout.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(useScout.message) : useScout.message != null);

    }

    @Override
    public int hashCode() {
        // Each null reference contributes 0. For example, with appData, lastNotification and
        // message null and code 7, the steps give 0, then 31 * 0 + 0 = 0, then 31 * 0 + 7 = 7,
        // then 31 * 7 + 0 = 217.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UseScout{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
