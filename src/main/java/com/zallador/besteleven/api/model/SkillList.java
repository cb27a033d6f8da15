/*
 * Wraps a skill-list response: the AppData payload plus the LastNotification, Code and Message
 * fields. All four are filled from JSON by their SerializedName keys and read through getters
 * only; equals and hashCode use all four, and toString prints them.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkillList implements Serializable {
    private static final long serialVersionUID = 7987382789423743732L;

    @SerializedName("AppData")
    private AppDataSkillList appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataSkillList getAppData() {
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

        SkillList that = (SkillList) o;

        if (code != that.code) return false;
        // Each nested if passes only when its field matches, with two nulls counting as a match.
        // True is reached only after appData, lastNotification and message all match; any mismatch
        // falls through to return false.
        if (!(appData != null ? !appData.equals(that.appData) : that.appData != null))
            if (!(lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null))
                //noinspection RedundantIfStatement
                if (!(message != null ? !message.equals(that.message) : that.message != null))
                    return true;

        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields as equals in a 31-based fold, so equal objects keep equal
        // hashes.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DutyHolder{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
