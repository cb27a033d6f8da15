/*
 * Wraps a help response: the payload under AppData plus LastNotification, Code and Message values
 * from the same JSON object, filled by Gson with no setters. The class only stores, compares and
 * prints these four values. Payload comparison and hashing are left to AppDataHelp's own methods.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Help implements Serializable {

    private static final long serialVersionUID = 7987382789423743732L;

    @SerializedName("AppData")
    private AppDataHelp appData;
    @SerializedName("LastNotification")
    private String lastNotification;
    /**
     * A missing Code key leaves 0, which cannot be told apart from a sent 0.
     */
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;

    public AppDataHelp getAppData() {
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

        Help help = (Help) o;

        if (code != help.code) return false;
        // Null payloads on both sides match; a null against a present payload does not.
        if (appData != null ? !appData.equals(help.appData) : help.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(help.lastNotification) : help.lastNotification != null)
            return false;
        if (message != null ? !message.equals(help.message) : help.message != null)
            return false;

        return true;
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
        // The payload prints through its own toString, while the two strings are shown in quotes.
        return "Help{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
