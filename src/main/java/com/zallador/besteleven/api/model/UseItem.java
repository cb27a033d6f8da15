/*
 * Groups an AppDataUseItem payload with a notification string, an int code and a message, each
 * filled by Gson from its JSON key. The class offers getters only. equals, hashCode and toString
 * cover all four fields and hand the payload to AppDataUseItem's own equals, hashCode and
 * toString.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UseItem implements Serializable {

    /**
     * Serialization matches this id per class name, so the same value in UseScout and UseTeamStyle
     * does not let one type's stream be read as another.
     */
    private static final long serialVersionUID = -1118172772902827235L;
    
    @SerializedName("AppData")
    private AppDataUseItem appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataUseItem getAppData() {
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

        UseItem useItem = (UseItem) o;

        if (code != useItem.code) return false;
        // Whether two deserialized instances with the same payload content are equal depends on
        // AppDataUseItem's equals. Without an override there, the comparison falls back to
        // identity.
        if (appData != null ? !appData.equals(useItem.appData) : useItem.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(useItem.lastNotification) : useItem.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(useItem.message) : useItem.message != null);

    }

    @Override
    public int hashCode() {
        // The fold order here (appData, lastNotification, code, message) differs from equals,
        // which checks code first. The order in equals only affects speed, but reordering this
        // fold changes every hash value.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UseItem{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
