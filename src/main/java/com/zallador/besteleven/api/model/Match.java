/*
 * Wraps one match API response. Gson fills the match app data, the last notification text, a
 * numeric code and a message, and the getters return them unchanged. equals and hashCode both use
 * all four fields, so they agree with each other.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class Match {
	@SerializedName("AppData")
	private AppDataMatch appData;
	@SerializedName("LastNotification")
	private String lastNotification;
	@SerializedName("Code")
	private int code;
	@SerializedName("Message")
	private String message;

    public AppDataMatch getAppData() {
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
        // Because getClass is compared, only exact Match instances can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        Match match = (Match) o;

        if (code != match.code) return false;
        // Null-safe comparison: two nulls count as equal and null versus non-null does not.
        // Otherwise AppDataMatch's own equals decides.
        if (appData != null ? !appData.equals(match.appData) : match.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(match.lastNotification) : match.lastNotification != null)
            return false;
        // The same null-safe check in negated form, returned directly as the last comparison.
        return !(message != null ? !message.equals(match.message) : match.message != null);

    }

    @Override
    public int hashCode() {
        // Seeds with appData's hash, then folds in each later field as 31 * result + hash, with
        // nulls counting as 0. With everything null and code 5 the result is 31 * 5 = 155.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Match{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
