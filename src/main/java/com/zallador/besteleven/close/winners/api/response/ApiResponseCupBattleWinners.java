/*
 * Holds the top-level reply of the cup battle winners request. Gson binds it from the JSON keys
 * AppData, LastNotification, Code and Message through the SerializedName annotations. The payload
 * sits in AppDataCupBattleWinners, the same type WinnersActivity takes as an intent extra, and the
 * other fields carry the status code and text. Only getters exist, so fields change only through
 * binding or deserialization. equals, hashCode and toString cover all four fields.
 */
package com.zallador.besteleven.close.winners.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponseCupBattleWinners implements Serializable {

    /**
     * Pins the version that Java serialization checks on read; changing it makes previously
     * serialized instances fail to load.
     */
    private static final long serialVersionUID = -1506505276713967835L;

    @SerializedName("AppData")
    private AppDataCupBattleWinners appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataCupBattleWinners getAppData() {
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
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ApiResponseCupBattleWinners that = (ApiResponseCupBattleWinners) o;

        if (code != that.code) {
            return false;
        }
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) {
            return false;
        }
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null) {
            return false;
        }
        return !(message != null ? !message.equals(that.message) : that.message != null);

    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier, with nulls counting
        // as 0. For example, with only code 5 set, the steps give 0, 0, 5 and then 155.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ApiResponseCupBattleWinners{");
        sb.append("appData=").append(appData);
        sb.append(", lastNotification='").append(lastNotification).append('\'');
        sb.append(", code=").append(code);
        sb.append(", message='").append(message).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
