/*
 * Holds a JSON response whose keys AppData, LastNotification, Code and Message map onto four
 * read-only fields through Gson's @SerializedName. It also gives value equality, hashing and a
 * text form over all four fields. No constructor or setter assigns the fields, so they get their
 * values only when an instance is deserialized.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameMatch implements Serializable {

    /**
     * The explicit id lets Java serialization read back instances written earlier, and changing it
     * makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = 3358399965246681434L;

    @SerializedName("AppData")
    private AppDataGameMatch appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataGameMatch getAppData() {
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

        GameMatch gameMatch = (GameMatch) o;

        if (code != gameMatch.code) return false;
        // Two null appData values count as equal, while a null on one side only means unequal;
        // both strings below use the same null-safe pattern.
        if (appData != null ? !appData.equals(gameMatch.appData) : gameMatch.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(gameMatch.lastNotification) : gameMatch.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(gameMatch.message) : gameMatch.message != null);

    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares, counting each null as 0, so equal
        // objects always hash alike.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GameMatch{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
