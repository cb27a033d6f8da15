/*
 * Holds one server reply that Gson fills from its JSON keys; with no setters, the getters only
 * read back what was parsed.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayersBet implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("AppData")
    private AppDataPlayersBet appData;
    @SerializedName("LastNotification")
    private String lastNotification;
    /**
     * A reply without the Code key leaves this at 0, and absent string keys stay null.
     */
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;

    public AppDataPlayersBet getAppData() {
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
