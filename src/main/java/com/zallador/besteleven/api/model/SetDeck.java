/*
 * Holds the server reply to a deck change as Gson reads it from JSON: an AppData payload plus the
 * LastNotification, Code and Message fields, exposed through getters only. Equality and hashing
 * cover all four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SetDeck implements Serializable{
    /**
     * Java serialization refuses a stream whose UID differs, so changing this value stops
     * previously serialized instances from being read.
     */
    private static final long serialVersionUID = 7987382789423743732L;
    @SerializedName("AppData")
    private AppDataSetDeck appData;
    @SerializedName("LastNotification")
    private String lastNotification;
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;

    public AppDataSetDeck getAppData() {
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

        SetDeck SetDeck = (SetDeck) o;

        if (code != SetDeck.code) return false;
        // Null-safe check: two null fields count as equal, and a null and a non-null field never
        // do.
        if (appData != null ? !appData.equals(SetDeck.appData) : SetDeck.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(SetDeck.lastNotification) : SetDeck.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(SetDeck.message) : SetDeck.message != null);

    }

    @Override
    public int hashCode() {
        // Fields are folded in with multiplier 31, so with every reference null and code 7 the
        // result goes 0, 0, 7, then 31*7+0 = 217.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }
}
