/*
 * Response envelope holding an AppDataCancelEncount payload with a notification string, an integer
 * code and a message, each filled by Gson from its JSON key. equals, hashCode and toString all
 * cover those four fields; the payload is compared and hashed through its own methods and printed
 * through its toString.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class CancelEncount implements Serializable {
    /**
     * Fixed stream version; changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("AppData")
    private AppDataCancelEncount appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    /**
     * An absent Code key leaves this at 0.
     */
    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataCancelEncount getAppData() {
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

        CancelEncount that = (CancelEncount) o;

        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        // Null-safe string check: both null matches, exactly one null differs.
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(that.message) : that.message != null);

    }

    @Override
    public int hashCode() {
        // Example: every reference null and code -1 gives ((0*31+0)*31-1)*31+0 = -31; negative
        // hashes are normal.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CancelEncount{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
