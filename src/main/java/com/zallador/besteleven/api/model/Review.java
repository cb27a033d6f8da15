/*
 * Wraps one server reply as decoded by Gson: an AppDataReview payload under AppData, the
 * LastNotification text, a numeric Code and a Message, all read through getters. Equality and
 * hashing cover all four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Review implements Serializable {

    private static final long serialVersionUID = -1985771933115279088L;

    @SerializedName("AppData")
    private AppDataReview appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataReview getAppData() {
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

        Review review = (Review) o;

        if (code != review.code) return false;
        // A null payload matches only another null payload. Otherwise the result rests on
        // AppDataReview.equals, which must agree with its own hashCode for this class's hashCode
        // to stay consistent.
        if (appData != null ? !appData.equals(review.appData) : review.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(review.lastNotification) : review.lastNotification != null)
            return false;
        if (message != null ? !message.equals(review.message) : review.message != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the payload hash, or 0 when it is absent, then folds in each remaining field
        // as 31 * running + field. These are the same fields that equals checks.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Review{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
