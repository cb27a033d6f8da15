/*
 * Carries a server reply whose AppData is a plain boolean, plus the LastNotification text, a
 * numeric Code and a Message, all read from JSON through Gson and exposed only through getters.
 * Equality and hashing cover all four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"ConstantConditions", "unused"})
public class Export implements Serializable {

    // region Fields

    private static final long serialVersionUID = 7987382789423743732L;

    // A boolean here, whereas FileList decodes the same AppData key into an AppDataFileList
    // object, so a reply body must be decoded into whichever of the two matches its AppData shape.
    @SerializedName("AppData")
    private boolean appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    // endregion


    // region Getters

    public boolean isAppData() {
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

    // endregion


    // region Overriding Methods

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Export export = (Export) o;

        // Primitive fields are checked before the strings, whose comparison treats two nulls as
        // equal.
        if (appData != export.appData) return false;
        if (code != export.code) return false;
        if (lastNotification != null ? !lastNotification.equals(export.lastNotification) : export.lastNotification != null)
            return false;
        if (message != null ? !message.equals(export.message) : export.message != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 1 or 0 for appData, then folds in each field with the factor 31; with every
        // field false, zero or null the result is 0.
        int result = (appData ? 1 : 0);
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Export{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    // endregion

}
