/*
 * Holds one decoded reply. Gson fills the four fields from the JSON keys named in each
 * @SerializedName. A key that is absent leaves its field null, or zero for code. Equality, hashing
 * and the text form all use the same four fields, so two replies with equal contents compare equal
 * and hash alike.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupTournamentResponse implements Serializable {

    /**
     * Pins the version of the serialized form so that Java serialization does not derive one from
     * the shape of the class.
     */
    private static final long serialVersionUID = 4686501879702180695L;

    @SerializedName("AppData")
    private AppDataGroupTournament appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataGroupTournament getAppData() {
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

        GroupTournamentResponse that = (GroupTournamentResponse) o;

        if (code != that.code) return false;
        // Each reference field is compared null-safely: two nulls match, and a null never matches
        // a value.
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return message != null ? message.equals(that.message) : that.message == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields in the order that equals checks them, counting a null as 0. For
        // example, with appData and both strings null and code 5, the steps give 0, 0, 5, then
        // 31*5 = 155.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GroupTournamentResponse{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
