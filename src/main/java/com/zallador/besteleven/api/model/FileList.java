/*
 * Holds a server reply whose AppData is a nested AppDataFileList object, together with
 * LastNotification, Code and Message, as decoded by Gson. All four fields feed equals, hashCode
 * and toString, so two replies match only when their AppData objects are equal by
 * AppDataFileList's own equals.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"unused", "ConstantConditions"})
public class FileList implements Serializable {

    // region Fields

    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("AppData")
    private AppDataFileList appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    // endregion


    // region Getters

    public AppDataFileList getAppData() {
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

        FileList fileList = (FileList) o;

        // The int code is compared first because it is cheapest; the object fields follow with
        // null-safe checks.
        if (code != fileList.code) return false;
        if (appData != null ? !appData.equals(fileList.appData) : fileList.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(fileList.lastNotification) : fileList.lastNotification != null)
            return false;
        // The double negation returns true exactly when the message values match, including when
        // both are null.
        return !(message != null ? !message.equals(fileList.message) : fileList.message != null);

    }

    @Override
    public int hashCode() {
        // A null appData starts the hash at 0; otherwise the nested object's hashCode is used.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // appData prints through AppDataFileList's toString, and a null string prints as 'null'
        // inside quotes, which reads the same as the text null.
        return "FileList{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    // endregion

}
