/*
 * Holds one gift record read from JSON, where Gson fills each private field from the key named in
 * its SerializedName annotation. There are no setters, so values come only from deserialization.
 * The date stays as the raw string and becomes a Joda DateTime only when getDateTime is called.
 * equals, hashCode and toString all work on the raw fields.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

public class Gift implements Serializable {

    /**
     * Java serialization checks this value when reading a stored Gift back, so changing it makes
     * earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -4333838804087981963L;

    @SerializedName("GiftId")
    private long giftId;
    @SerializedName("GiftImage")
    private Image giftImage;
    /**
     * Kept as text, so the same instant written in two formats counts as two different gifts in
     * equals.
     */
    @SerializedName("DateTime")
    private String dateTime;
    @SerializedName("Title")
    private String title;
    @SerializedName("Num")
    private int num;
    @SerializedName("Comment")
    private String comment;

    public long getGiftId() {
        return giftId;
    }

    public Image getGiftImage() {
        return giftImage;
    }

    /**
     * Parses through DateUtils on every call, so a caller needing the value repeatedly can keep
     * the result.
     */
    public DateTime getDateTime() {
        return DateUtils.getDateTimeFromString(dateTime);
    }

    public String getTitle() {
        return title;
    }

    public int getNum() {
        return num;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Gift gift = (Gift) o;

        if (giftId != gift.giftId) return false;
        if (num != gift.num) return false;
        if (comment != null ? !comment.equals(gift.comment) : gift.comment != null)
            return false;
        if (dateTime != null ? !dateTime.equals(gift.dateTime) : gift.dateTime != null)
            return false;
        if (giftImage != null ? !giftImage.equals(gift.giftImage) : gift.giftImage != null)
            return false;
        if (title != null ? !title.equals(gift.title) : gift.title != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves; for giftId 2^32+1
        // the high half 1 cancels the low 1, giving 0.
        int result = (int) (giftId ^ (giftId >>> 32));
        result = 31 * result + (giftImage != null ? giftImage.hashCode() : 0);
        result = 31 * result + (dateTime != null ? dateTime.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + num;
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Gift{" +
                "giftId=" + giftId +
                ", giftImage=" + giftImage +
                ", dateTime='" + dateTime + '\'' +
                ", title='" + title + '\'' +
                ", num=" + num +
                ", comment='" + comment + '\'' +
                '}';
    }
}
