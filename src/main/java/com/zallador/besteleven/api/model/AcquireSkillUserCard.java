/*
 * Holds one parsed response envelope for acquiring a skill on a user card. Gson fills the four
 * fields from the JSON keys named in the annotations, and callers read them through getters, with
 * the payload held in an AppDataAcquiredSkillUserCard. Equality, hashing and the text form all
 * cover the same four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AcquireSkillUserCard implements Serializable{

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -8527613703679503045L;

    @SerializedName("AppData")
    private AppDataAcquiredSkillUserCard appData;
    @SerializedName("LastNotification")
    private String lastNotification;
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;

    public AppDataAcquiredSkillUserCard getAppData() {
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

        AcquireSkillUserCard that = (AcquireSkillUserCard) o;

        if (code != that.code) return false;
        // Null-safe comparison: two null payloads count as equal, while one null and one non-null
        // do not.
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return message != null ? message.equals(that.message) : that.message == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, in the same order as equals checks them, and a null
        // field contributes 0. For example, with every reference null and code 7, the steps give
        // 0, 0, 7, then 217.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AcquireSkillUserCard{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
