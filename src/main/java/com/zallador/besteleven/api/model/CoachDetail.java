/*
 * Top-level wrapper of a coach-detail response. Gson fills the AppData payload together with the
 * LastNotification, Code and Message envelope fields, and callers read them through getters only.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoachDetail implements Serializable {

    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("AppData")
    private AppDataCoachDetail appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataCoachDetail getAppData() {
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

        CoachDetail that = (CoachDetail) o;

        // The int code is checked first. The rest use the null-safe test in which two nulls count
        // as equal, so payload equality depends on AppDataCoachDetail's own equals.
        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        // The message comparison ends the chain, and the outer negation turns the mismatch test
        // into the result.
        return !(message != null ? !message.equals(that.message) : that.message != null);

    }

    @Override
    public int hashCode() {
        // Example: with appData, lastNotification and message all null and code 5, the steps give
        // 0, then 0, then 31*0+5 = 5, then 31*5+0 = 155.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CoachDetail{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
