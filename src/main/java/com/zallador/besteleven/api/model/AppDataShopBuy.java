/*
 * Holds the result of a shop purchase that Gson builds from a JSON object, with each field bound
 * to the capitalised key in its @SerializedName. The item count and the coin balance each come as
 * a before and an after figure. There are no setters, so the object is read-only once parsed.
 * equals, hashCode and toString all cover the same eight fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataShopBuy implements Serializable {

    private static final long serialVersionUID = -2630537202349694662L;

    @SerializedName("ItemId")
    private int itemId;
    @SerializedName("Label")
    private String label;
    @SerializedName("BeforeItemNum")
    private int beforeItemNum;
    @SerializedName("ItemNum")
    private int itemNum;
    @SerializedName("BeforeCoin")
    private int beforeCoin;
    @SerializedName("Coin")
    private int coin;
    @SerializedName("ItemType")
    private int itemType;
    @SerializedName("IsRetry")
    private boolean isRetry;


    public int getItemId() {
        return itemId;
    }

    public String getLabel() {
        return label;
    }

    public int getBeforeItemNum() {
        return beforeItemNum;
    }

    public int getItemNum() {
        return itemNum;
    }

    public int getBeforeCoin() {
        return beforeCoin;
    }

    public int getCoin() {
        return coin;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isRetry() {
        return isRetry;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals an AppDataShopBuy.
     * The label is the only field that can be null, and two null labels count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataShopBuy that = (AppDataShopBuy) o;

        if (beforeCoin != that.beforeCoin) return false;
        if (beforeItemNum != that.beforeItemNum) return false;
        if (coin != that.coin) return false;
        if (isRetry != that.isRetry) return false;
        if (itemId != that.itemId) return false;
        if (itemNum != that.itemNum) return false;
        if (itemType != that.itemType) return false;
        return !(label != null ? !label.equals(that.label) : that.label != null);

    }

    /**
     * Folds the fields in declaration order with multiplier 31 and lets int overflow wrap. For
     * itemId 1 with every other field zero, null or false, the result is 31 to the seventh power,
     * 27512614111, which wraps to 1742810335. Any field added to equals must be added here as
     * well.
     */
    @Override
    public int hashCode() {
        int result = itemId;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + beforeItemNum;
        result = 31 * result + itemNum;
        result = 31 * result + beforeCoin;
        result = 31 * result + coin;
        result = 31 * result + itemType;
        result = 31 * result + (isRetry ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataShopBuy{" +
                "itemId=" + itemId +
                ", label='" + label + '\'' +
                ", beforeItemNum=" + beforeItemNum +
                ", itemNum=" + itemNum +
                ", beforeCoin=" + beforeCoin +
                ", coin=" + coin +
                ", itemType=" + itemType +
                ", isRetry=" + isRetry +
                '}';
    }
}
