/*
 * Read-only value object for a launch response. Gson's SerializedName annotations map the JSON
 * keys AppData, LastNotification, Code and Message onto its fields. It has only getters, so its
 * values come from deserialization rather than from code here. Equality and hashing cover the same
 * four fields with null-safe comparisons, so the two stay consistent.
 */
package com.zallador.besteleven.api.user.sns.launch.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class SNSLaunch implements Serializable {

    private static final long serialVersionUID = -7555279917995571821L;
    /**
     * Gson reads and writes each field under its capitalised JSON key, not under the Java field
     * name.
     */
    @SerializedName("AppData")
    private AppDataSNSLaunch appData;
    @SerializedName("LastNotification")
    private String lastNotification;
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;
    public SNSLaunch() {

    }

    public AppDataSNSLaunch getAppData() {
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

        SNSLaunch launch = (SNSLaunch) o;

        // The primitive code is compared first. Each object field then counts as equal when both
        // sides are null or equals returns true.
        if (code != launch.code) return false;
        if (appData != null ? !appData.equals(launch.appData) : launch.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(launch.lastNotification) : launch.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(launch.message) : launch.message != null);

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the fields that equals compares, and a null field
        // adds 0. For example, all fields null with code 5 gives ((0*31+0)*31+5)*31+0 = 155.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SNSLaunch{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
