/*
 * Wraps one mission API response. Gson fills the mission app data, the last notification text, a
 * numeric code and a message, and the getters return them as received. equals and hashCode use all
 * four fields null-safely. Java serialization of this object also writes the AppDataMission it
 * holds.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MissionApi implements Serializable {

	private static final long serialVersionUID = 938201101010287445L;

	@SerializedName("AppData")
    private AppDataMission appData;

	@SerializedName("LastNotification")
    private String lastNotification;

	@SerializedName("Code")
    private int code;

	@SerializedName("Message")
    private String message;

    public AppDataMission getAppData() {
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

        MissionApi missionApi = (MissionApi) o;

        // The int code is compared first, then each reference field null-safely: two nulls are
        // equal, and null against non-null is not.
        if (code != missionApi.code) return false;
        if (appData != null ? !appData.equals(missionApi.appData) : missionApi.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(missionApi.lastNotification) : missionApi.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(missionApi.message) : missionApi.message != null);

    }

    @Override
    public int hashCode() {
        // Seeds from appData's hash (0 when null), then folds in lastNotification, code and
        // message with factor 31. With only code 7 set, the result is 7 * 31 = 217.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The two strings are quoted, so an empty string shows as '' and stays distinct from null.
        return "MissionApi{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
