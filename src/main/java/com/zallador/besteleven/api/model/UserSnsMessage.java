/*
 * Holds one API response that Gson fills from the JSON keys AppData, LastNotification, Code and
 * Message, and exposes them read-only through getters. There are no setters or declared
 * constructor, so its state comes only from deserialization. Equality, hashing and toString cover
 * all four fields, with null matching only null.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSnsMessage implements Serializable {

    private static final long serialVersionUID = -580641975908647928L;

    @SerializedName(value = "AppData")
    private AppDataUserSnsMessage appData;

    @SerializedName(value = "LastNotification")
    private String lastNotification;

    @SerializedName(value = "Code")
    private int code;

    @SerializedName(value = "Message")
    private String message;

    //<editor-fold desc="Getters">
    public AppDataUserSnsMessage getAppData() {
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
    //</editor-fold>

    //<editor-fold desc="Instance methods">
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserSnsMessage that = (UserSnsMessage) o;

        // The int code is compared first; each object field then matches when both sides are null
        // or equals() agrees, so a null Message differs from an empty one.
        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(that.message) : that.message != null);
    }

    @Override
    public int hashCode() {
        // Combines fields in the same order as equals, with multiplier 31 and 0 for null; for
        // example all fields null and code 5 give ((0*31+0)*31+5)*31+0 = 155.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserSnsMessage{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
    //</editor-fold>

}
