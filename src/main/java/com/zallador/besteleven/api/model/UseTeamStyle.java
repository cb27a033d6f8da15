/*
 * Same four-field shape as UseItem and UseScout, but the AppData key is deserialized into an
 * AppDataTactics. Gson binds each field by its annotation, and the getters return the values
 * unchanged. equals, hashCode and toString include all four fields, with the payload compared,
 * hashed and printed through AppDataTactics's own methods.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UseTeamStyle implements Serializable {

    private static final long serialVersionUID = -1118172772902827235L;
    
    /**
     * The declared type AppDataTactics decides which class Gson builds for the AppData key.
     * Changing it changes what JSON shape the payload must have.
     */
    @SerializedName("AppData")
    private AppDataTactics appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataTactics getAppData() {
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

        UseTeamStyle useTeamStyle = (UseTeamStyle) o;

        // Compares the primitive code first, then the three references with a null-safe pattern in
        // which two nulls are equal.
        if (code != useTeamStyle.code) return false;
        if (appData != null ? !appData.equals(useTeamStyle.appData) : useTeamStyle.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(useTeamStyle.lastNotification) : useTeamStyle.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(useTeamStyle.message) : useTeamStyle.message != null);

    }

    @Override
    public int hashCode() {
        // Combines the fields with the factor 31 in declaration order. Since equals uses the same
        // four fields, equal instances always produce the same hash.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UseTactics{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
