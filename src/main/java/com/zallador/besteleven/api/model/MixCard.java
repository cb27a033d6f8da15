/*
 * Maps a JSON response with the keys AppData, LastNotification, Code and Message onto private
 * fields through Gson and exposes them only through getters, so deserialization is the only
 * writer; absent keys leave null or 0. equals and hashCode both take all four fields, with appData
 * compared through its own equals, so value-equal responses land in the same hash bucket.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class MixCard {
    @SerializedName("AppData")
    private AppDataMixCard appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataMixCard getAppData() {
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

    /**
     * The int code is checked before the three references; for each reference a null matches only
     * another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MixCard mixCard = (MixCard) o;

        if (code != mixCard.code) return false;
        if (appData != null ? !appData.equals(mixCard.appData) : mixCard.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(mixCard.lastNotification) : mixCard.lastNotification != null)
            return false;
        return message != null ? message.equals(mixCard.message) : mixCard.message == null;

    }

    /**
     * A null appData starts the result at 0; code 200 with every reference null yields 200*31 =
     * 6200, because message is folded in after code.
     */
    @Override
    public int hashCode() {
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MixCard{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
