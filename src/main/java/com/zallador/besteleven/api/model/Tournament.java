/*
 * Wraps a tournament response: an int result code, a message, a last-notification string and an
 * AppDataTournament payload, all filled from JSON and read through getters. equals and hashCode
 * cover all four fields, with the payload compared through its own equals and hashCode.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tournament implements Serializable {
    private static final long serialVersionUID = -3557092294134508644L;
    /**
     * アプリデータ
     */
    @SerializedName("AppData")
    private AppDataTournament appData;

    /**
     * 実行結果の文
     */
    @SerializedName("LastNotification")
    private String lastNotification;

    /**
     * 実行結果コード
     */
    @SerializedName("Code")
    private int code;

    /**
     * 実行結果の文
     */
    @SerializedName("Message")
    private String message;


    public AppDataTournament getAppData() {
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

        Tournament that = (Tournament) o;

        // The int code is compared first, so a code mismatch returns before appData.equals runs on
        // what may be a large payload.
        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        // True when the messages are equal or both null.
        return !(message != null ? !message.equals(that.message) : that.message != null);

    }

    @Override
    public int hashCode() {
        // Starts from the payload hash, or 0 when it is null, then adds the notification, code and
        // message using result * 31 + value. With a null payload, null notification, code 1 and
        // null message the result is 31.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Payload text comes from AppDataTournament's toString; strings are quoted, so a null
        // prints as 'null'.
        return "Tournament{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
