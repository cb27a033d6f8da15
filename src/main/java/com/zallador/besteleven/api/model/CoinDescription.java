/*
 * Carries the coin count and the images and text shown around it, including the beginner-offer
 * fields, as filled by Gson from JSON. The beginner end date arrives as a string and is converted
 * to a Joda DateTime through DateUtils each time it is read. equals and hashCode both leave out
 * coinAddition. They stay consistent with each other, but treat descriptions that differ only in
 * that value as equal.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

public class CoinDescription implements Serializable {

    private static final long serialVersionUID = 7987382789423743732L;
    @SerializedName("Coin")
    private int coin;

    @SerializedName("CoinImage")
    private Image coinImage;

    @SerializedName("CoinBannerImage")
    private Image coinBannerImage;

    @SerializedName("CoinEventImage")
    private Image coinEventImage;

    @SerializedName("CoinDesc")
    private String coinDesc;

    @SerializedName("BeginnerIconImage")
    private Image beginnerIconImage;

    /**
     * Kept as the raw JSON string, so equality and hashing compare this text. Two strings that
     * name the same instant but are written differently are therefore unequal.
     */
    @SerializedName("BeginnerEndDate")
    private String beginnerEndDate;

    /**
     * Read from the CoinAddition key, and left out of equals, hashCode and toString.
     */
    @SerializedName("CoinAddition")
    private int coinAddition;

    @SerializedName("BeginnerHeaderImage")
    private Image beginnerHeaderImage;

    public int getCoin() {
        return coin;
    }

    public Image getCoinImage() {
        return coinImage;
    }

    public Image getCoinBannerImage() {
        return coinBannerImage;
    }

    public Image getCoinEventImage() {
        return coinEventImage;
    }

    public String getCoinDesc() {
        return coinDesc;
    }

    public Image getBeginnerIconImage() {
        return beginnerIconImage;
    }

    /**
     * Parses on every call instead of caching a DateTime. How a null or malformed string is
     * handled is whatever DateUtils.getDateTimeFromString does.
     */
    public DateTime getBeginnerEndDate() {
        return DateUtils.getDateTimeFromString(beginnerEndDate);
    }

    public Image getBeginnerHeaderImage() {
        return beginnerHeaderImage;
    }

    public int getCoinAddition() {
        return coinAddition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CoinDescription that = (CoinDescription) o;

        // The int coin is the only primitive compared. The seven reference fields follow with
        // null-safe checks.
        if (coin != that.coin) return false;
        if (beginnerEndDate != null ? !beginnerEndDate.equals(that.beginnerEndDate) : that.beginnerEndDate != null)
            return false;
        if (beginnerHeaderImage != null ? !beginnerHeaderImage.equals(that.beginnerHeaderImage) : that.beginnerHeaderImage != null)
            return false;
        if (beginnerIconImage != null ? !beginnerIconImage.equals(that.beginnerIconImage) : that.beginnerIconImage != null)
            return false;
        if (coinBannerImage != null ? !coinBannerImage.equals(that.coinBannerImage) : that.coinBannerImage != null)
            return false;
        if (coinDesc != null ? !coinDesc.equals(that.coinDesc) : that.coinDesc != null)
            return false;
        if (coinEventImage != null ? !coinEventImage.equals(that.coinEventImage) : that.coinEventImage != null)
            return false;
        return !(coinImage != null ? !coinImage.equals(that.coinImage) : that.coinImage != null);

    }

    @Override
    public int hashCode() {
        // Starts from coin and folds in the seven reference fields in declaration order. It skips
        // coinAddition just as equals does, which keeps the two consistent.
        int result = coin;
        result = 31 * result + (coinImage != null ? coinImage.hashCode() : 0);
        result = 31 * result + (coinBannerImage != null ? coinBannerImage.hashCode() : 0);
        result = 31 * result + (coinEventImage != null ? coinEventImage.hashCode() : 0);
        result = 31 * result + (coinDesc != null ? coinDesc.hashCode() : 0);
        result = 31 * result + (beginnerIconImage != null ? beginnerIconImage.hashCode() : 0);
        result = 31 * result + (beginnerEndDate != null ? beginnerEndDate.hashCode() : 0);
        result = 31 * result + (beginnerHeaderImage != null ? beginnerHeaderImage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // coinAddition is absent from this text as well.
        return "CoinDescription{" +
                "coin=" + coin +
                ", coinImage=" + coinImage +
                ", coinBannerImage=" + coinBannerImage +
                ", coinEventImage=" + coinEventImage +
                ", coinDesc='" + coinDesc + '\'' +
                ", beginnerIconImage=" + beginnerIconImage +
                ", beginnerEndDate='" + beginnerEndDate + '\'' +
                ", beginnerHeaderImage=" + beginnerHeaderImage +
                '}';
    }
}
