/*
 * Top-level reply of the target-user request, the type TargetUserClient passes to runGetClient. It
 * wraps the AppData payload with a numeric Code, a Message and a LastNotification string. Equality
 * and hashing cascade through AppDataTargetUser into every nested model, so two replies are equal
 * only if their whole trees match.
 */
package com.zallador.besteleven.api.raid.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TargetUser implements Serializable{
    private static final long serialVersionUID = 5391723648481356677L;

    @SerializedName("AppData")
    private AppDataTargetUser appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    public AppDataTargetUser getAppData() {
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

    /**
     * Compares code first because it is a plain int, then appData, which compares the full nested
     * tree, and the two strings null-safely.
     */
    @Override
    public boolean equals(final Object o) {
        boolean isEqualObject = true;
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                isEqualObject = false;
            } else {
                final TargetUser that = (TargetUser) o;
                if(code != that.code) {
                    isEqualObject = false;
                } else {
                    isEqualObject = appData != null ? appData.equals(that.appData) : that.appData == null;
                    if(isEqualObject) {
                        isEqualObject = lastNotification != null ? lastNotification.equals(that.lastNotification) : that.lastNotification == null;
                        if(isEqualObject) {
                            isEqualObject = message != null ? message.equals(that.message) : that.message == null;
                        }
                    }
                }
            }
        }
        return isEqualObject;
    }

    /**
     * Hashes appData, lastNotification, code and message in that order; with everything null and
     * code 1 the result is ((0·31 + 0)·31 + 1)·31 + 0 = 31.
     */
    @Override
    public int hashCode() {
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TargetUser{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
