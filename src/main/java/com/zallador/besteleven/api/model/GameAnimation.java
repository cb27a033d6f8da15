/*
 * Wraps an animation response from the API: a nested AppDataGameAnimation payload, a
 * last-notification timestamp kept as text, and a numeric code with a message. Unlike Game it has
 * setters for every field, so it can be built by the constructor and changed afterwards; equals
 * and hashCode cover all four fields.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * ゲームのアニメーション。<br>
 */
public class GameAnimation implements Serializable {

    private static final long serialVersionUID = 3963105571573017387L;

    @SerializedName("AppData")
    private AppDataGameAnimation appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public GameAnimation(AppDataGameAnimation appData, String lastNotification, int code, String message) {
        this.appData = appData;
        this.lastNotification = lastNotification;
        this.code = code;
        this.message = message;
    }

    public AppDataGameAnimation getAppData() {
        return appData;
    }

    public void setAppData(AppDataGameAnimation appData) {
        this.appData = appData;
    }

    /**
     * Parses the stored text through DateUtils on each call; the setter below takes the raw
     * string, so the stored format is whatever the caller or the JSON supplies.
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

        GameAnimation gameAnimation = (GameAnimation) o;

        if (code != gameAnimation.code) return false;
        if (appData != null ? !appData.equals(gameAnimation.appData) : gameAnimation.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(gameAnimation.lastNotification) : gameAnimation.lastNotification != null)
            return false;
        // The double negation returns true when both messages are null or when they are equal,
        // matching the null-safe checks above.
        return !(message != null ? !message.equals(gameAnimation.message) : gameAnimation.message != null);

    }

    @Override
    public int hashCode() {
        // Starts from appData's hash (0 when null) and mixes in the other three fields with
        // multiplier 31, the same fields equals compares.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output begins with the label Gacha rather than the class name, so log searches for
        // this object should use that label.
        return "Gacha{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
