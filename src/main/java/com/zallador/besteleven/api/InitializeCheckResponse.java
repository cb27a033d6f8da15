package com.zallador.besteleven.api;

import com.google.gson.annotations.SerializedName;
import com.zallador.besteleven.api.model.AppDataInitializeCheck;

import java.io.Serializable;

public class InitializeCheckResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("AppData")
    private AppDataInitializeCheck appData;
    @SerializedName("LastNotification")
    private String lastNotification;
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;

    public AppDataInitializeCheck getAppData() {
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
