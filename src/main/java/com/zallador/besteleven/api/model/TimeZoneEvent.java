/*
 * Describes a timed bonus or penalty period read from JSON. It carries an int id, a title, an end
 * time kept as a raw string, an image for the remaining time, a bonus image and description, an
 * ended flag, two button labels and a list of background images. Values are only read through
 * getters. equals and hashCode use all ten fields, so two events match only when every value
 * matches, including the order and contents of the background list.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-arg constructor exists, so any key missing from the JSON leaves its field
 * at 0, false or null.
 */
public class TimeZoneEvent implements Serializable {

    /**
     * If this version changes, older serialized events can no longer be read.
     */
    private static final long serialVersionUID = -1118172772902827235L;

    /**
     * TimeZoneEventのID
     */
    @SerializedName("DutyId")
    private int dutyId;

    /**
     * ボーナス／ペナルティーのTitle
     */
    @SerializedName("BonusTitle")
    private String bonusTitle;

    /**
     * ボーナス／ペナルティーの終了時刻
     */
    @SerializedName("EndTime")
    private String endTime;

    /**
     * Top残り時間表示画像
     */
    @SerializedName("RemainTimeImage")
    private Image remainTimeImage;

    /**
     * Bonusの説明文
     */
    @SerializedName("BonusDesc")
    private String bonusDesc;

    /**
     * ボーナスの画像
     */
    @SerializedName("BonusImage")
    private Image bonusImage;

    /**
     * ボーナスが終わったかどうかを判断
     */
    @SerializedName("IsBonusEnd")
    private boolean bonusEnd;

    /**
     * ネガティブボタンの名前
     */
    @SerializedName("NegativeButtonName")
    private String negativeButtonName;

    /**
     * ポジティブボタンの名前
     */
    @SerializedName("PositiveButtonName")
    private String positiveButtonName;

    /**
     * 期間中背景画像リスト
     */
    @SerializedName("DutyBgImageList")
    private List<Image> dutyBackgroundImageList;

    public int getDutyId() {
        return dutyId;
    }

    public String getBonusTitle() {
        return bonusTitle;
    }

    /**
     * Returned exactly as received; no parsing or time-zone handling is done in this class.
     */
    public String getEndTime() {
        return endTime;
    }

    public Image getRemainTimeImage() {
        return remainTimeImage;
    }

    public String getBonusDesc() {
        return bonusDesc;
    }

    public Image getBonusImage() {
        return bonusImage;
    }

    /**
     * Taken from the IsBonusEnd key when parsed. It is not worked out again from endTime or the
     * current clock, so it can go stale while the object is held.
     */
    public boolean isBonusEnd() {
        return bonusEnd;
    }

    public String getNegativeButtonName() {
        return negativeButtonName;
    }

    public String getPositiveButtonName() {
        return positiveButtonName;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this event's equality and
     * hash code. It is null when the key was absent.
     */
    public List<Image> getDutyBackgroundImageList() {
        return dutyBackgroundImageList;
    }

    /**
     * The getClass test keeps equality symmetric with subclasses. Primitives are compared first,
     * then each reference field with the null-safe pattern.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimeZoneEvent timeZoneEvent = (TimeZoneEvent) o;

        if (dutyId != timeZoneEvent.dutyId) return false;
        if (bonusEnd != timeZoneEvent.bonusEnd) return false;
        if (bonusDesc != null ? !bonusDesc.equals(timeZoneEvent.bonusDesc) : timeZoneEvent.bonusDesc != null)
            return false;
        if (bonusImage != null ? !bonusImage.equals(timeZoneEvent.bonusImage) : timeZoneEvent.bonusImage != null)
            return false;
        if (bonusTitle != null ? !bonusTitle.equals(timeZoneEvent.bonusTitle) : timeZoneEvent.bonusTitle != null)
            return false;
        // List equality goes element by element in order, so the same images in a different order
        // make two events unequal.
        if (dutyBackgroundImageList != null ? !dutyBackgroundImageList.equals(timeZoneEvent.dutyBackgroundImageList) : timeZoneEvent.dutyBackgroundImageList != null)
            return false;
        if (endTime != null ? !endTime.equals(timeZoneEvent.endTime) : timeZoneEvent.endTime != null)
            return false;
        if (negativeButtonName != null ? !negativeButtonName.equals(timeZoneEvent.negativeButtonName) : timeZoneEvent.negativeButtonName != null)
            return false;
        if (positiveButtonName != null ? !positiveButtonName.equals(timeZoneEvent.positiveButtonName) : timeZoneEvent.positiveButtonName != null)
            return false;
        // The double negation returns true when both remainTimeImage values are equal or both are
        // null.
        return !(remainTimeImage != null ? !remainTimeImage.equals(timeZoneEvent.remainTimeImage) : timeZoneEvent.remainTimeImage != null);

    }

    /**
     * Starts from dutyId and folds in the other nine fields with result * 31 + value, counting
     * null as 0 and bonusEnd as 1 or 0. For example, dutyId 3 with a null title gives 93 after the
     * second step.
     */
    @Override
    public int hashCode() {
        int result = dutyId;
        result = 31 * result + (bonusTitle != null ? bonusTitle.hashCode() : 0);
        result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
        result = 31 * result + (remainTimeImage != null ? remainTimeImage.hashCode() : 0);
        result = 31 * result + (bonusDesc != null ? bonusDesc.hashCode() : 0);
        result = 31 * result + (bonusImage != null ? bonusImage.hashCode() : 0);
        result = 31 * result + (bonusEnd ? 1 : 0);
        result = 31 * result + (negativeButtonName != null ? negativeButtonName.hashCode() : 0);
        result = 31 * result + (positiveButtonName != null ? positiveButtonName.hashCode() : 0);
        // The list's hash depends on every element in order. If the list is changed while the
        // event sits in a HashSet or is a HashMap key, the stored hash no longer matches and
        // lookups miss it.
        result = 31 * result + (dutyBackgroundImageList != null ? dutyBackgroundImageList.hashCode() : 0);
        return result;
    }

    /**
     * Strings are printed in single quotes, so a null shows as 'null'; images and the list print
     * through their own toString.
     */
    @Override
    public String toString() {
        return "TimeZoneEvent{" +
                "dutyId=" + dutyId +
                ", bonusTitle='" + bonusTitle + '\'' +
                ", endTime='" + endTime + '\'' +
                ", remainTimeImage=" + remainTimeImage +
                ", bonusDesc='" + bonusDesc + '\'' +
                ", bonusImage=" + bonusImage +
                ", isBonusEnd=" + bonusEnd +
                ", negativeButtonName='" + negativeButtonName + '\'' +
                ", positiveButtonName='" + positiveButtonName + '\'' +
                ", dutyBackgroundImageList=" + dutyBackgroundImageList +
                '}';
    }
}
