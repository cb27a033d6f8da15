/*
 * Holds a quiz response decoded by Gson, whose @SerializedName keys map the JSON fields AppData,
 * LastNotification, Code and Message onto private fields. The fields have getters but no setters,
 * so values arrive only through reflection-based deserialization. equals and hashCode cover all
 * four fields with null-safe comparisons, so two responses decoded from the same JSON compare
 * equal as long as AppDataQuizResult defines equality by value.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Quiz ベース情報
 *
 * */
public class QuizResult implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 788767L;

    @SerializedName("AppData")
    private AppDataQuizResult appData;

    @SerializedName("LastNotification")
    private String lastNotification;

    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    /**
     * AppData 情報
     *
     * @return AppData
     */
    public AppDataQuizResult getAppData() {
        return appData;
    }

    /**
     * 最新アナウンス文
     *
     * @return 最新アナウンス文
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // QuizResult, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        QuizResult quizResult = (QuizResult) o;

        if (code != quizResult.code) return false;
        if (appData != null ? !appData.equals(quizResult.appData) : quizResult.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(quizResult.lastNotification) : quizResult.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(quizResult.message) : quizResult.message != null);
    }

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
        // The output starts with the label Quiz, not the class name.
        return "Quiz{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
