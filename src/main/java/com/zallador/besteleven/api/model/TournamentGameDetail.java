/*
 * Wraps the response for one tournament game's detail: an int result code, a message, a
 * last-notification string and an AppDataTournamentGameDetail payload, each filled from its JSON
 * key. Getters expose them, and equals and hashCode use all four fields, so two responses match
 * only when the code, both strings and the payload all match.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TournamentGameDetail implements Serializable {
    private static final long serialVersionUID = -3557092294134508644L;
    /**
     * アプリデータ
     */
    @SerializedName("AppData")
    private AppDataTournamentGameDetail appData;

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


    public AppDataTournamentGameDetail getAppData() {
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

        TournamentGameDetail that = (TournamentGameDetail) o;

        // Checking the cheap int first avoids calling the payload's equals whenever the codes
        // differ.
        if (code != that.code) return false;
        // Same null-safe pattern as the other fields: two null payloads count as equal, and a null
        // payload never equals a non-null one.
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(that.message) : that.message != null);

    }

    @Override
    public int hashCode() {
        // Null fields add 0. For example, payload hash 0, notification null, code 2 and message
        // null give ((0 * 31 + 0) * 31 + 2) * 31 + 0 = 62.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The payload prints through its own toString; the notification and message are shown in
        // single quotes.
        return "TournamentGameDetail{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
