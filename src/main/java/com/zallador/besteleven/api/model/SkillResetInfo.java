/*
 * Response envelope carrying an AppDataSkillResetInfo payload beside LastNotification, Code and
 * Message, each mapped from JSON by its SerializedName key. Only getters are exposed, and with no
 * equals or hashCode of its own, two instances are equal only if they are the same object.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkillResetInfo implements Serializable {
    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("AppData")
    private AppDataSkillResetInfo appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataSkillResetInfo getAppData() {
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
