/*
 * Receives a Gson-parsed response holding an AppDataPatch payload plus LastNotification, Code and
 * Message. Values come only from deserialization because no setters or constructors are declared.
 * Equality, hashing and toString all use the four fields together.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class Patch {

    @SerializedName("AppData")
    private AppDataPatch appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataPatch getAppData() {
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
     * Returns false at the first differing field, checking code first; reference fields are
     * compared null-safely, so two responses that both lack a Message still match when everything
     * else does.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Patch patch = (Patch) o;

        if (code != patch.code) return false;
        if (appData != null ? !appData.equals(patch.appData) : patch.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(patch.lastNotification) : patch.lastNotification != null)
            return false;
        return message != null ? message.equals(patch.message) : patch.message == null;

    }

    /**
     * Each step multiplies the running value by 31 before adding the next field's hash, so equal
     * values in different fields give different results; e.g. code 1 with all references null
     * gives 31, because message is folded in after it.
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
        return "Patch{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
