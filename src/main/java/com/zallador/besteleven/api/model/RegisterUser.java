/*
 * Holds the reply to an account registration as decoded by Gson: LastNotification, Code and
 * Message, plus an AppDataTutorial payload under AppData. It does not implement Serializable, so
 * it cannot be passed where java.io serialization is required. equals and hashCode use all four
 * fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * アカウント登録したユーザー情報
 *
 * */
public class RegisterUser {

    @SerializedName("LastNotification")
    private String lastNotification;

    /**
     * Stays 0 if the Code key is absent from the JSON, since Gson leaves fields alone when their
     * key is missing.
     */
    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    @SerializedName("AppData")
    private AppDataTutorial appData;

    /**
     * 最新のお知らせ文言
     *
     * @return 最新のお知らせ文言
     */
    public String getLastNotification() {
        return lastNotification;
    }

    /**
     * コード
     *
     * @return コード
     */
    public int getCode() {
        return code;
    }

    /**
     * メッセージ
     *
     * @return メッセージ
     */
    public String getMessage() {
        return message;
    }

    /**
     * アプリケーション内で使用する情報
     *
     * @return アプリケーション内で使用する情報
     */
    public AppDataTutorial getAppData() {
        return appData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RegisterUser that = (RegisterUser) o;

        // The field order here differs from hashCode, but the same four fields are used, so equal
        // objects still hash alike.
        if (code != that.code) return false;
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) return false;
        if (lastNotification != null ? !lastNotification.equals(that.lastNotification) : that.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(that.message) : that.message != null);
    }

    @Override
    public int hashCode() {
        int result = lastNotification != null ? lastNotification.hashCode() : 0;
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (appData != null ? appData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RegisterUser{" +
                "lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", appData=" + appData +
                '}';
    }
}
