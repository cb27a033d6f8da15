/*
 * Wraps a ranking response as decoded by Gson: AppData carries the AppDataRanking payload, while
 * LastNotification, Code and Message sit beside it. The fields have only getters, so values come
 * from deserialization, and the int code is 0 when its key is absent. equals and hashCode use all
 * four fields, null-safely.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ランキング情報
 *
 * */
public class Ranking implements Serializable{

    /**
     * Serialization version id; the same value is declared in RankingForCupBattleTop, which is
     * allowed since the id is checked per class.
     */
    private static final long serialVersionUID = -3557092294134508644L;

    @SerializedName("AppData")
    private AppDataRanking appData;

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
    public AppDataRanking getAppData() {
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
        // Requires an exact class match, so instances of subclasses are never equal to a Ranking,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        Ranking ranking = (Ranking) o;

        if (code != ranking.code) return false;
        if (appData != null ? !appData.equals(ranking.appData) : ranking.appData != null)
            return false;
        if (lastNotification != null ? !lastNotification.equals(ranking.lastNotification) : ranking.lastNotification != null)
            return false;
        return !(message != null ? !message.equals(ranking.message) : ranking.message != null);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next field's hash; for example, with all
        // fields null or zero the result stays 0.
        int result = appData != null ? appData.hashCode() : 0;
        result = 31 * result + (lastNotification != null ? lastNotification.hashCode() : 0);
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Ranking{" +
                "appData=" + appData +
                ", lastNotification='" + lastNotification + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
