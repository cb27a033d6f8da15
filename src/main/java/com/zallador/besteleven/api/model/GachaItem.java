/*
 * Describes one gacha offer as Gson reads it from the API: id, type, execution count, coin and
 * ticket costs, display images and bonus text. Fields are set only by deserialization, since there
 * is no constructor or setter. Only getExecuteCanGachaDate derives anything: it turns the raw date
 * string into a Joda DateTime through DateUtils. equals, hashCode and toString work on the raw
 * string instead, and all fourteen fields take part in equality and hashing.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Gacha API data representation
 */

public class GachaItem implements Serializable {

    /**
     * Any change to this value makes instances serialized before the change fail to load.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("GachaId")
    private int gachaId;

    @SerializedName("GachaType")
    private int gachaType;

    @SerializedName("ExecuteNum")
    private int executeNum;

    /**
     * Kept as the raw string from the response. Only getExecuteCanGachaDate converts it.
     */
    @SerializedName("ExecuteCanGachaDate")
    private String executeCanGachaDate;

    @SerializedName("GachaName")
    private String gachaName;

    @SerializedName("Coin")
    private int coin;

    /**
     * Gson chooses the List implementation itself. A missing key leaves this null, not empty, so
     * callers must check before iterating.
     */
    @SerializedName("DisplayImageList")
    private List<Image> displayImageList;

    @SerializedName("BonusItemName")
    private String bonusItemName;

    /**
     * Held as a String rather than a number, so the server's text is shown and compared exactly as
     * sent.
     */
    @SerializedName("BonusItemNum")
    private String bonusItemNum;

    @SerializedName("TicketNum")
    private int ticketNum;

    @SerializedName("HasEventTicketNum")
    private int hasEventTicketNum;

    @SerializedName("BackgroundImage")
    private Image backgroundImage;

    @SerializedName("BeginnerIconImage")
    private Image beginnerIconImage;

    @SerializedName("Desc")
    private String desc;

    public int getGachaId() {
        return gachaId;
    }

    public int getGachaType() {
        return gachaType;
    }

    public int getExecuteNum() {
        return executeNum;
    }

    /**
     * Hands the raw string to DateUtils on every call, with no caching, so the result always
     * reflects the current string. A null or malformed value is handled however DateUtils handles
     * it.
     */
    public DateTime getExecuteCanGachaDate() {
        return DateUtils.getDateTimeFromString(executeCanGachaDate);
    }

    public String getGachaName() {
        return gachaName;
    }

    public int getCoin() {
        return coin;
    }

    /**
     * Returns the stored list itself, so any change made through it alters this object's equals
     * and hashCode.
     */
    public List<Image> getDisplayImageList() {
        return displayImageList;
    }

    public String getBonusItemName() {
        return bonusItemName;
    }

    public String getBonusItemNum() {
        return bonusItemNum;
    }

    public int getTicketNum() {
        return ticketNum;
    }

    public int getHasEventTicketNum() {
        return hasEventTicketNum;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public Image getBeginnerIconImage() {
        return beginnerIconImage;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass keeps equality symmetric even if a subclass adds fields.
        if (o == null || getClass() != o.getClass()) return false;

        GachaItem gachaItem = (GachaItem) o;

        if (coin != gachaItem.coin) return false;
        if (executeNum != gachaItem.executeNum) return false;
        if (gachaId != gachaItem.gachaId) return false;
        if (gachaType != gachaItem.gachaType) return false;
        if (hasEventTicketNum != gachaItem.hasEventTicketNum) return false;
        if (ticketNum != gachaItem.ticketNum) return false;
        if (backgroundImage != null ? !backgroundImage.equals(gachaItem.backgroundImage) : gachaItem.backgroundImage != null)
            return false;
        if (beginnerIconImage != null ? !beginnerIconImage.equals(gachaItem.beginnerIconImage) : gachaItem.beginnerIconImage != null)
            return false;
        if (bonusItemName != null ? !bonusItemName.equals(gachaItem.bonusItemName) : gachaItem.bonusItemName != null)
            return false;
        if (bonusItemNum != null ? !bonusItemNum.equals(gachaItem.bonusItemNum) : gachaItem.bonusItemNum != null)
            return false;
        if (desc != null ? !desc.equals(gachaItem.desc) : gachaItem.desc != null)
            return false;
        // List.equals compares the images element by element in order. The same images in another
        // order make the two items unequal.
        if (displayImageList != null ? !displayImageList.equals(gachaItem.displayImageList) : gachaItem.displayImageList != null)
            return false;
        // Compares the raw strings, so two dates written differently are unequal even if they
        // parse to the same instant.
        if (executeCanGachaDate != null ? !executeCanGachaDate.equals(gachaItem.executeCanGachaDate) : gachaItem.executeCanGachaDate != null)
            return false;
        return gachaName != null ? gachaName.equals(gachaItem.gachaName) : gachaItem.gachaName == null;

    }

    @Override
    public int hashCode() {
        // Seeded with gachaId and built from the same fields that equals checks. For gachaId 3 and
        // gachaType 1, the value after two steps is 31 * 3 + 1 = 94.
        int result = gachaId;
        result = 31 * result + gachaType;
        result = 31 * result + executeNum;
        result = 31 * result + (executeCanGachaDate != null ? executeCanGachaDate.hashCode() : 0);
        result = 31 * result + (gachaName != null ? gachaName.hashCode() : 0);
        result = 31 * result + coin;
        result = 31 * result + (displayImageList != null ? displayImageList.hashCode() : 0);
        result = 31 * result + (bonusItemName != null ? bonusItemName.hashCode() : 0);
        result = 31 * result + (bonusItemNum != null ? bonusItemNum.hashCode() : 0);
        result = 31 * result + ticketNum;
        result = 31 * result + hasEventTicketNum;
        result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
        result = 31 * result + (beginnerIconImage != null ? beginnerIconImage.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        return result;
    }

    /**
     * The image list prints through List.toString, which calls toString on each Image in turn.
     */
    @Override
    public String toString() {
        return "GachaItem{" +
                "gachaId=" + gachaId +
                ", gachaType=" + gachaType +
                ", executeNum=" + executeNum +
                ", executeCanGachaDate='" + executeCanGachaDate + '\'' +
                ", gachaName='" + gachaName + '\'' +
                ", coin=" + coin +
                ", displayImageList=" + displayImageList +
                ", bonusItemName='" + bonusItemName + '\'' +
                ", bonusItemNum='" + bonusItemNum + '\'' +
                ", ticketNum=" + ticketNum +
                ", hasEventTicketNum=" + hasEventTicketNum +
                ", backgroundImage=" + backgroundImage +
                ", beginnerIconImage=" + beginnerIconImage +
                ", desc='" + desc + '\'' +
                '}';
    }
}
