/*
 * Response envelope for collection-player data, filled by Gson from the AppData, LastNotification,
 * Code and Message keys. Unlike the other envelopes here, it does not implement Serializable, so
 * Java serialization refuses it.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class CollectionPlayer {
    @SerializedName("AppData")
    private AppDataCollectionPlayer appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataCollectionPlayer getAppData() {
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

        CollectionPlayer that = (CollectionPlayer) o;

        // The code is compared first, and payload equality then depends on
        // AppDataCollectionPlayer's equals.
        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(that.message) : that.message != null);

    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as the other envelopes. With appData null, lastNotification
        // null, code 1 and message null, the steps give 0, 0, 1, then 31.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CollectionPlayer{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
