/*
 * One purchase option of a shop item as Gson reads it from JSON: an ItemNum quantity with its
 * display label, a Coin amount, a CanBuy flag, a CannotBuyImage and a shop type code. ShopItem
 * keeps these in a list and compares them through this class's equals and hashCode. Only shopType
 * has a setter, and every other field is only read.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopItemDetail implements Serializable {
    /**
     * Java deserialization rejects a stream carrying a different UID, so changing this breaks
     * reading stored instances.
     */
    private static final long serialVersionUID = 8085938755191959648L;
    @SerializedName("ItemNum")
    private int itemNum;
    @SerializedName("ItemNumLabel")
    private String itemNumLabel;
    @SerializedName("Coin")
    private int coin;
    @SerializedName("CanBuy")
    private boolean canBuy;
    @SerializedName("CannotBuyImage")
    private Image cannotBuyImage;
    @SerializedName("ShopType")
    private int shopType;

    public int getItemNum() {
        return itemNum;
    }

    public String getItemNumLabel() {
        return itemNumLabel;
    }

    public int getCoin() {
        return coin;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public Image getCannotBuyImage() {
        return cannotBuyImage;
    }

    public int getShopType() {
        return shopType;
    }

    /**
     * shopType is part of equals and hashCode. Setting it on a detail that is already in a hashed
     * collection, or that sits inside a ShopItem used as a hash key, changes a hash that the
     * collection has already stored.
     */
    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShopItemDetail that = (ShopItemDetail) o;

        // Primitives are compared first, then cannotBuyImage through Image.equals and
        // itemNumLabel, each null-safely.
        if (canBuy != that.canBuy) return false;
        if (coin != that.coin) return false;
        if (itemNum != that.itemNum) return false;
        if (shopType != that.shopType) return false;
        if (cannotBuyImage != null ? !cannotBuyImage.equals(that.cannotBuyImage) : that.cannotBuyImage != null)
            return false;
        return !(itemNumLabel != null ? !itemNumLabel.equals(that.itemNumLabel) : that.itemNumLabel != null);

    }

    @Override
    public int hashCode() {
        // Example: itemNum 3, a null label, coin 100, canBuy true, a null image and shopType 1
        // give 3, 93, 2983, 92474, 2866694, then 31*2866694+1 = 88867515.
        int result = itemNum;
        result = 31 * result + (itemNumLabel != null ? itemNumLabel.hashCode() : 0);
        result = 31 * result + coin;
        result = 31 * result + (canBuy ? 1 : 0);
        result = 31 * result + (cannotBuyImage != null ? cannotBuyImage.hashCode() : 0);
        result = 31 * result + shopType;
        return result;
    }

    @Override
    public String toString() {
        return "ShopItemDetail{" +
                "itemNum=" + itemNum +
                ", itemNumLabel='" + itemNumLabel + '\'' +
                ", coin=" + coin +
                ", canBuy=" + canBuy +
                ", cannotBuyImage=" + cannotBuyImage +
                ", shopType=" + shopType +
                '}';
    }
}
