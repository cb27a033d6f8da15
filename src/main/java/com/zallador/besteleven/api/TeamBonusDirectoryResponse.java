/*
 * Holds the reply of the team bonus directory call. Gson fills the four fields from the JSON keys
 * named in @SerializedName, and the getters expose them read-only. equals and hashCode compare all
 * four fields null-safely, so responses with equal content behave alike in sets and maps.
 */
package com.zallador.besteleven.api;

import com.zallador.besteleven.api.model.AppDataTeamBonusDirectory;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamBonusDirectoryResponse implements Serializable {

    /**
     * Fixed so that Java serialization of a stored instance keeps working after compatible changes
     * to the class; changing it makes previously serialized copies unreadable.
     */
    private static final long serialVersionUID = -7488282505094510281L;

    @SerializedName("AppData")
    private AppDataTeamBonusDirectory appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataTeamBonusDirectory getAppData() {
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

        TeamBonusDirectoryResponse that = (TeamBonusDirectoryResponse) o;

        // The primitive code is compared first; each object field then counts as equal when both
        // sides are null or its equals holds.
        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(that.message) : that.message != null);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, combined with the multiplier 31; with all objects null
        // and code 5, the result runs 0, 0, 5, 155.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataTeamBonusDirectory{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

}
