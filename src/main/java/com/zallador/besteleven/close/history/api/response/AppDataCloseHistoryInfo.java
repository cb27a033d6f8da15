/*
 * Describes one history entry: a display type, a date string, a message and a trophy id, all
 * filled by Gson. CloseHistoryAdapter shows the date and the message in a row. It uses the display
 * type and the trophy id to decide whether that row gets a trophy button. Equality and hashing
 * cover all four fields.
 */
package com.zallador.besteleven.close.history.api.response;

import com.zallador.besteleven.api.model.BaseAppData;
import com.google.gson.annotations.SerializedName;

public class AppDataCloseHistoryInfo extends BaseAppData {

    private static final long serialVersionUID = 2400519842760580262L;

    /**
     * In CloseHistoryAdapter, a value of 0 hides the row's action button, and any other value
     * makes the adapter look up the trophy by trophyId.
     */
    @SerializedName("DisplayType")
    private int displayType;

    /**
     * Kept as the raw JSON string and shown as it is, because no date parsing happens here.
     */
    @SerializedName("HistoryDate")
    private String historyDate;

    @SerializedName("Message")
    private String message;

    @SerializedName("TrophyId")
    private int trophyId;


    public int getDisplayType() {
        return displayType;
    }

    public String getHistoryDate() {
        return historyDate;
    }

    public String getMessage() {
        return message;
    }

    public int getTrophyId() {
        return trophyId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        AppDataCloseHistoryInfo that = (AppDataCloseHistoryInfo) obj;

        if (displayType != that.displayType) return false;
        if (trophyId != that.trophyId) return false;
        if (historyDate != null ? !historyDate.equals(that.historyDate) : that.historyDate != null) return false;
        return message != null ? message.equals(that.message) : that.message == null;

    }

    @Override
    public int hashCode() {
        int result = displayType;
        result = 31 * result + (historyDate != null ? historyDate.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + trophyId;
        return result;
    }

    @Override
    public String toString() {
        return "AppDataCloseHistoryInfo{" +
                "displayType=" + displayType +
                ", historyDate='" + historyDate + '\'' +
                ", message='" + message + '\'' +
                ", trophyId=" + trophyId +
                '}';
    }
}
