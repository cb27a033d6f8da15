/*
 * Envelope for the all-skill response: Gson maps the AppData, LastNotification, Code and Message
 * keys onto these fields, and the skill data itself sits in an AppDataAllSkill. It is Serializable
 * with a fixed version id, and equals, hashCode and toString all cover the same four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllSkill implements Serializable {

    private static final long serialVersionUID = 7987382789423743732L;

    @SerializedName("AppData")
    private AppDataAllSkill appData;
    @SerializedName("LastNotification")
    private String lastNotification;
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;

    public AppDataAllSkill getAppData() {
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
        // An exact class match is required, so an instance of a subclass is never equal to an
        // AllSkill.
        if (o == null || getClass() != o.getClass()) return false;

        AllSkill duty = (AllSkill) o;

        if (code != duty.code) return false;
        if (appData != null ? !appData.equals(duty.appData) : duty.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(duty.lastNotification) : duty.lastNotification != null)
            return false;
        return message != null ? message.equals(duty.message) : duty.message == null;

    }

    @Override
    public int hashCode() {
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        // The int code enters the hash directly, so two responses that differ only in code differ
        // in the final hash by 31 times that difference.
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
