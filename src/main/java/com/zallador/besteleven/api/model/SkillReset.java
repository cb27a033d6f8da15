/*
 * Response envelope for a skill reset: an AppDataSkillReset payload with the LastNotification,
 * Code and Message fields, filled from JSON by their SerializedName keys and exposed through
 * getters only. It defines no equals or hashCode, so instances compare by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkillReset implements Serializable {
    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("AppData")
    private AppDataSkillReset appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataSkillReset getAppData() {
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

}
