/*
 * Holds one shop response read from JSON: a coin count, four images, a coin description, two
 * beginner images, a beginner end date kept as text, a Coin list and a ShopItem list. Gson fills
 * all ten fields by their annotated keys, and getters return them unchanged. equals and hashCode
 * each cover all ten fields. Because of this, Image, Coin and ShopItem must keep their own equals
 * and hashCode consistent for this class to behave in sets and maps.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataShop implements Serializable {

    private static final long serialVersionUID = -1756384732066363107L;

    /**
     * Read from the JSON number "Coin". A missing key leaves it at 0.
     */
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

    @SerializedName("BeginnerHeaderImage")
    private Image beginnerHeaderImage;

    @SerializedName("BeginnerIconImage")
    private Image beginnerIconImage;

    /**
     * Kept as the raw string from JSON with no date parsing here, so any format handling happens
     * where it is read.
     */
    @SerializedName("BeginnerEndDate")
    private String beginnerEndDate;

    /**
     * Each element of the "CoinList" array becomes one Coin. The field is null when the key is
     * absent.
     */
    @SerializedName("CoinList")
    private List<Coin> coinList;

    /**
     * Filled from the "ShopMasterList" JSON key, whose name differs from the field's. The
     * annotation is what keeps them bound.
     */
    @SerializedName("ShopMasterList")
    private List<ShopItem> shopMasterList;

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

    public Image getBeginnerHeaderImage() {
        return beginnerHeaderImage;
    }

    public Image getBeginnerIconImage() {
        return beginnerIconImage;
    }

    public String getBeginnerEndDate() {
        return beginnerEndDate;
    }

    public List<Coin> getCoinList() {
        return coinList;
    }

    public List<ShopItem> getShopMasterList() {
        return shopMasterList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataShop that = (AppDataShop) o;

        // equals checks the fields in a different order than hashCode folds them. Both still cover
        // the same ten fields, so equal objects always get equal hashes.
        if (coin != that.coin) return false;
        if (beginnerEndDate != null ? !beginnerEndDate.equals(that.beginnerEndDate) : that.beginnerEndDate != null)
            return false;
        // The image comparisons depend on Image.equals, and a null image matches only another
        // null.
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
        if (coinImage != null ? !coinImage.equals(that.coinImage) : that.coinImage != null)
            return false;
        if (coinList != null ? !coinList.equals(that.coinList) : that.coinList != null)
            return false;
        return !(shopMasterList != null ? !shopMasterList.equals(that.shopMasterList) : that.shopMasterList != null);

    }

    @Override
    public int hashCode() {
        // The hash wraps on int overflow. With coin 1 and every reference field null, the nine
        // multiplications by 31 give 31 to the ninth power mod 2^32, which reads as -196513505.
        int result = coin;
        result = 31 * result + (coinImage != null ? coinImage.hashCode() : 0);
        result = 31 * result + (coinBannerImage != null ? coinBannerImage.hashCode() : 0);
        result = 31 * result + (coinEventImage != null ? coinEventImage.hashCode() : 0);
        result = 31 * result + (coinDesc != null ? coinDesc.hashCode() : 0);
        result = 31 * result + (beginnerHeaderImage != null ? beginnerHeaderImage.hashCode() : 0);
        result = 31 * result + (beginnerIconImage != null ? beginnerIconImage.hashCode() : 0);
        result = 31 * result + (beginnerEndDate != null ? beginnerEndDate.hashCode() : 0);
        result = 31 * result + (coinList != null ? coinList.hashCode() : 0);
        result = 31 * result + (shopMasterList != null ? shopMasterList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The two string fields print in single quotes, while images and lists use their own
        // toString.
        return "AppDataShop{" +
                "coin=" + coin +
                ", coinImage=" + coinImage +
                ", coinBannerImage=" + coinBannerImage +
                ", coinEventImage=" + coinEventImage +
                ", coinDesc='" + coinDesc + '\'' +
                ", beginnerHeaderImage=" + beginnerHeaderImage +
                ", beginnerIconImage=" + beginnerIconImage +
                ", beginnerEndDate='" + beginnerEndDate + '\'' +
                ", coinList=" + coinList +
                ", shopMasterList=" + shopMasterList +
                '}';
    }
}
