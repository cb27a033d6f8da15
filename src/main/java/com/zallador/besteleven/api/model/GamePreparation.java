/*
 * Holds a JSON response whose keys AppData, LastNotification, Code and Message map onto four
 * read-only fields through Gson's @SerializedName, with value equality, hashing and a text form
 * over all four. No constructor or setter assigns the fields, so their values come only from
 * deserialization.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GamePreparation implements Serializable {

    /**
     * Keeping this id fixed lets previously serialized instances still be read back, and changing
     * it breaks them.
     */
    private static final long serialVersionUID = 1772110791673866704L;

    @SerializedName("AppData")
    private AppDataGamePreparation appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataGamePreparation getAppData() {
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

        GamePreparation that = (GamePreparation) o;

        if (code != that.code) return false;
        // Null-safe: two nulls are equal, and a null on one side only is unequal.
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(that.message) : that.message != null);

    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, counting each null as 0, so equal objects
        // share a hash.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GamePreparation{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
