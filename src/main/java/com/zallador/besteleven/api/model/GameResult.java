/*
 * Wraps a game-result JSON response with the keys AppData, LastNotification, Code and Message.
 * Unlike the similar response models, it has a full constructor and setters, so code can build or
 * alter an instance. The notification is stored as its raw string and is parsed into a Joda
 * DateTime by DateUtils on each getLastNotification call. equals, hashCode and toString work on
 * the raw string instead of the parsed time.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

public class GameResult implements Serializable {

    private static final long serialVersionUID = 3963105571573017387L;

    @SerializedName("AppData")
    private AppDataGameResult appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    /**
     * Assigns all four values as given, with no checks, so null values pass straight through.
     */
    public GameResult(AppDataGameResult appData, String lastNotification, int code, String message) {
        this.appData = appData;
        this.lastNotification = lastNotification;
        this.code = code;
        this.message = message;
    }

    public AppDataGameResult getAppData() {
        return appData;
    }

    public void setAppData(AppDataGameResult appData) {
        this.appData = appData;
    }

    /**
     * Parses on every call instead of caching the result, so a value from setLastNotification is
     * seen at once; how null or malformed text fares depends on DateUtils.
     */
    public DateTime getLastNotification() {
        return DateUtils.getDateTimeFromString(lastNotification);
    }

    public void setLastNotification(String lastNotification) {
        this.lastNotification = lastNotification;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GameResult gameResult = (GameResult) o;

        if (code != gameResult.code) return false;
        // Null-safe comparison of the stored string, not of the parsed DateTime, so two texts
        // naming the same instant in different formats are unequal.
        if (appData != null ? !appData.equals(gameResult.appData) : gameResult.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(gameResult.lastNotification) : gameResult.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(gameResult.message) : gameResult.message != null);

    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with multiplier 31, counting each null as 0, so
        // equal results hash alike.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Gacha{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
