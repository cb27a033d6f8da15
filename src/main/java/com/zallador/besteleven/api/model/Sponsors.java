/*
 * Response envelope for a sponsor list: an AppDataSponsors payload with LastNotification, Code and
 * Message, mapped from JSON by their SerializedName keys. It has setters for all four fields, so
 * an instance can be built or changed after parsing. equals, hashCode and toString cover the same
 * four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sponsors implements Serializable {
    private static final long serialVersionUID = -6303741678898323559L;

    @SerializedName("AppData")
    private AppDataSponsors appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataSponsors getAppData() {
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
     * The setters store values as given, without checks. Changing a field changes equals and
     * hashCode, so an instance should not be altered while it sits in a hash-based collection.
     */
    public void setAppData(AppDataSponsors appData) {
        this.appData = appData;
    }

    public void setLastNotification(String lastNotification) {
        this.lastNotification = lastNotification;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Sponsors sponsors = (Sponsors) o;

        if (code != sponsors.code) return false;
        // appData, lastNotification and message are compared null-safely in nested ifs. Only a
        // match on all three returns true; any difference falls through to false.
        if (!(appData != null ? !appData.equals(sponsors.appData) : sponsors.appData != null))
            if (!(lastNotification != null ? !lastNotification.equals(sponsors.lastNotification) : sponsors.lastNotification != null))
                //noinspection RedundantIfStatement
                if (!(message != null ? !message.equals(sponsors.message) : sponsors.message != null))
                    return true;

        return false;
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
        return "Sponsors{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
