/*
 * Holds one response parsed by Gson. The JSON keys AppData, LastNotification, Code and Message map
 * onto four private fields through @SerializedName. The class declares no setters and no
 * constructor, so the parser fills the fields by reflection and callers read them back through
 * getters. The class is Serializable. Its equals, hashCode and toString all cover the same four
 * fields, so two parsed copies of one payload compare equal and hash alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DutyListItem implements Serializable {

    /**
     * The nested payload; its own equals and hashCode decide whether two items match on this
     * field.
     */
    @SerializedName("AppData")
    private AppDataDutyListItem appData;
    @SerializedName("LastNotification")
    private String lastNotification;
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;

    public AppDataDutyListItem getAppData() {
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

    // @formatter:off
    private static final long serialVersionUID = -1118172772902827235L;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DutyListItem item = (DutyListItem) o;

        // The primitive code is compared first. Each reference field then treats two nulls as
        // equal and a null against a non-null as unequal.
        if (code != item.code) return false;
        if (appData != null ? !appData.equals(item.appData) : item.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(item.lastNotification) : item.lastNotification != null)
            return false;
        return message != null ? message.equals(item.message) : item.message == null;

    }

    @Override
    public int hashCode() {
        // Starts from the payload's hash rather than from 1, so an item with every reference null
        // and code 0 hashes to 0.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null message prints as 'null' while a null
        // payload prints as bare null.
        return "DutyListItem{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

// @formatter:on
}
