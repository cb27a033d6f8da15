/*
 * Carries one history entry as Gson reads it from JSON: a display type, a date string, a message,
 * a url and a trophy id. The two constants name the displayType values 0 and 1. Only the getters
 * expose the fields, and equals and hashCode cover all five.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TargetHistory implements Serializable {

    private static final long serialVersionUID = -5424766317568315950L;
    /**
     * The class declares these two display types, but nothing here checks that displayType holds
     * one of them.
     */
    public static final int DISPLAY_TYPE_JUST_MESSAGE = 0;
    public static final int DISPLAY_TYPE_SEE_TROPHY = 1;

    @SerializedName("DisplayType")
    private int displayType;
    @SerializedName("HistoryDate")
    private String historyDate;
    @SerializedName("Message")
    private String message;
    @SerializedName("Url")
    private String url;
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

    public String getUrl() {

        return url;
    }

    public int getTrophyId() {

        return trophyId;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TargetHistory that = (TargetHistory) o;

        // The int fields are compared first; each string may be null on either side, and two nulls
        // count as equal.
        if (displayType != that.displayType) return false;
        if (trophyId != that.trophyId) return false;
        if (historyDate != null ? !historyDate.equals(that.historyDate) : that.historyDate != null)
            return false;
        if (message != null ? !message.equals(that.message) : that.message != null)
            return false;
        if (url != null ? !url.equals(that.url) : that.url != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {

        // Seeds the hash with displayType and folds each later field in with 31, adding 0 for a
        // null string. For example, displayType 1 with a null historyDate gives 31*1+0=31 after
        // the second step.
        int result = displayType;

        result = 31 * result + (historyDate != null ? historyDate.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + trophyId;

        return result;
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder("TargetHistory{");
        sb.append("displayType=").append(displayType);
        sb.append(", historyDate='").append(historyDate).append('\'');
        sb.append(", message='").append(message).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", trophyId=").append(trophyId);
        sb.append('}');

        return sb.toString();
    }
}
