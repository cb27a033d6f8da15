/*
 * Wraps a server reply decoded by Gson: an AppDataSaveDeckWithBonus payload, the LastNotification
 * text, a numeric Code and a Message, each read through a getter. equals is not overridden, so
 * instances compare by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveDeckWithBonus implements Serializable {

    private static final long serialVersionUID = 7987382789423743732L;

    @SerializedName("AppData")
    private AppDataSaveDeckWithBonus appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataSaveDeckWithBonus getAppData() {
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
