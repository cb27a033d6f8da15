/*
 * Holds the data that Gson reads from one JSON object: coin and ticket counts, two booleans, a
 * header image, an end-date string and five lists of gacha entries, history items and card infos.
 * Fields are only read through getters. equals, hashCode and toString each cover all twelve
 * fields, and lists are compared and hashed in order. A key missing from the JSON leaves its list
 * or image null, its count 0 and its flag false.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataGachaResult implements Serializable {

    private static final long serialVersionUID = 4376755393429370142L;

    @SerializedName("GachaMasterList")
    private List<GachaItem> gachaMasterList;

    @SerializedName("Coin")
    private int coin;

    @SerializedName("HasTicketNum")
    private int hasTicketNum;

    @SerializedName("GachaHistoryList")
    private List<GachaHistoryItem> gachaHistoryList;

    @SerializedName("HasEventTicketNum")
    private int hasEventTicketNum;

    @SerializedName("BeginnerHeaderImage")
    private Image beginnerHeaderImage;

    /**
     * Kept as the raw string from the JSON; no parsing or time-zone handling happens here.
     */
    @SerializedName("BeginnerEndDate")
    private String beginnerEndDate;

    @SerializedName("HidesGachaButton")
    private boolean hidesGachaButton;

    @SerializedName("EventGachaMasterList")
    private List<GachaItem> eventGachaMasterList;

    /**
     * The key IsGift is stored as gift, and the getter isGift and the toString label isGift use
     * the original wording.
     */
    @SerializedName("IsGift")
    private boolean gift;

    @SerializedName("GachaPlayerCardInfoList")
    private List<GachaPlayerCardInfo> gachaPlayerCardList;

    @SerializedName("GachaCoachCardInfoList")
    private List<GachaCoachCardInfo> gachaCoachCardList;

    public List<GachaItem> getGachaMasterList() {
        return gachaMasterList;
    }

    public int getCoin() {
        return coin;
    }

    public int getHasTicketNum() {
        return hasTicketNum;
    }

    public List<GachaHistoryItem> getGachaHistoryList() {
        return gachaHistoryList;
    }

    public int getHasEventTicketNum() {
        return hasEventTicketNum;
    }

    public Image getBeginnerHeaderImage() {
        return beginnerHeaderImage;
    }

    public String getBeginnerEndDate() {
        return beginnerEndDate;
    }

    /**
     * The is prefix sits in front of the full field name, so JavaBean-style tools see the property
     * as hidesGachaButton.
     */
    public boolean isHidesGachaButton() {
        return hidesGachaButton;
    }

    public List<GachaItem> getEventGachaMasterList() {
        return eventGachaMasterList;
    }

    public boolean isGift() {
        return gift;
    }

    /**
     * Reads the key GachaPlayerCardInfoList, even though the field and getter drop the Info
     * suffix, and returns the list as stored rather than a copy.
     */
    public List<GachaPlayerCardInfo> getGachaPlayerCardList() {
        return gachaPlayerCardList;
    }

    public List<GachaCoachCardInfo> getGachaCoachCardList() {
        return gachaCoachCardList;
    }

    /**
     * Checks the five primitive fields first, then the date string, the image and the five lists,
     * each null-safe; equal lists need equal elements in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataGachaResult that = (AppDataGachaResult) o;

        if (coin != that.coin) return false;
        if (hasEventTicketNum != that.hasEventTicketNum) return false;
        if (hasTicketNum != that.hasTicketNum) return false;
        if (hidesGachaButton != that.hidesGachaButton) return false;
        if (gift != that.gift) return false;
        if (beginnerEndDate != null ? !beginnerEndDate.equals(that.beginnerEndDate) : that.beginnerEndDate != null)
            return false;
        if (beginnerHeaderImage != null ? !beginnerHeaderImage.equals(that.beginnerHeaderImage) : that.beginnerHeaderImage != null)
            return false;
        if (eventGachaMasterList != null ? !eventGachaMasterList.equals(that.eventGachaMasterList) : that.eventGachaMasterList != null)
            return false;
        if (gachaCoachCardList != null ? !gachaCoachCardList.equals(that.gachaCoachCardList) : that.gachaCoachCardList != null)
            return false;
        if (gachaHistoryList != null ? !gachaHistoryList.equals(that.gachaHistoryList) : that.gachaHistoryList != null)
            return false;
        if (gachaMasterList != null ? !gachaMasterList.equals(that.gachaMasterList) : that.gachaMasterList != null)
            return false;
        if (gachaPlayerCardList != null ? !gachaPlayerCardList.equals(that.gachaPlayerCardList) : that.gachaPlayerCardList != null)
            return false;

        return true;
    }

    /**
     * Follows the field declaration order, not the order used in equals; this order only changes
     * the hash value and keeps it consistent with equals, since both use the same twelve fields.
     * Booleans count as 1 or 0, and with every field null, zero or false the result is 0.
     */
    @Override
    public int hashCode() {
        int result = (gachaMasterList != null ? gachaMasterList.hashCode() : 0);
        result = 31 * result + coin;
        result = 31 * result + hasTicketNum;
        result = 31 * result + (gachaHistoryList != null ? gachaHistoryList.hashCode() : 0);
        result = 31 * result + hasEventTicketNum;
        result = 31 * result + (beginnerHeaderImage != null ? beginnerHeaderImage.hashCode() : 0);
        result = 31 * result + (beginnerEndDate != null ? beginnerEndDate.hashCode() : 0);
        result = 31 * result + (hidesGachaButton ? 1 : 0);
        result = 31 * result + (eventGachaMasterList != null ? eventGachaMasterList.hashCode() : 0);
        result = 31 * result + (gift ? 1 : 0);
        result = 31 * result + (gachaPlayerCardList != null ? gachaPlayerCardList.hashCode() : 0);
        result = 31 * result + (gachaCoachCardList != null ? gachaCoachCardList.hashCode() : 0);
        return result;
    }

    /**
     * Lists appear through List.toString, so each element's own toString is used; beginnerEndDate
     * is the only value in quotes.
     */
    @Override
    public String toString() {
        return "AppDataGachaResult{" +
                "gachaMasterList=" + gachaMasterList +
                ", coin=" + coin +
                ", hasTicketNum=" + hasTicketNum +
                ", gachaHistoryList=" + gachaHistoryList +
                ", hasEventTicketNum=" + hasEventTicketNum +
                ", beginnerHeaderImage=" + beginnerHeaderImage +
                ", beginnerEndDate='" + beginnerEndDate + '\'' +
                ", hidesGachaButton=" + hidesGachaButton +
                ", eventGachaMasterList=" + eventGachaMasterList +
                ", isGift=" + gift +
                ", gachaPlayerCardList=" + gachaPlayerCardList +
                ", gachaCoachCardList=" + gachaCoachCardList +
                '}';
    }

}
