/*
 * Wraps a Gson-parsed response under the keys AppData, LastNotification, Code and Message behind
 * read-only getters. It overrides neither equals nor hashCode, so two instances are equal only
 * when they are the same object.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewBox implements Serializable {

    /**
     * Java serialization writes appData too, so it succeeds only if that object's class is
     * serializable as well.
     */
    private static final long serialVersionUID = 4171477607428696086L;

    @SerializedName("AppData")
    private AppDataNewBox appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataNewBox getAppData() {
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
}
