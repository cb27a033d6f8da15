/*
 * Purchase request giving a shop item id, a quantity and a shop type code, written by Gson under
 * ShopItemId, ItemNum and ShopType. All three are set in the constructor and are only read
 * afterwards.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class ShopBuyRequest {
    @SerializedName("ShopItemId")
    private int shopItemId;
    @SerializedName("ItemNum")
    private int itemNum;
    @SerializedName("ShopType")
    private int shopType;

    /**
     * No checks are made, so a zero or negative itemNum is sent as given.
     */
    public ShopBuyRequest(int shopItemId, int itemNum, int shopType) {
        this.shopItemId = shopItemId;
        this.itemNum = itemNum;
        this.shopType = shopType;
    }

    public int getShopItemId() {
        return shopItemId;
    }

    public int getItemNum() {
        return itemNum;
    }

    public int getShopType() {
        return shopType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShopBuyRequest that = (ShopBuyRequest) o;

        if (itemNum != that.itemNum) return false;
        if (shopItemId != that.shopItemId) return false;
        if (shopType != that.shopType) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: shopItemId 10, itemNum 2 and shopType 1 give 10, then 31*10+2 = 312, then
        // 31*312+1 = 9673.
        int result = shopItemId;
        result = 31 * result + itemNum;
        result = 31 * result + shopType;
        return result;
    }

    @Override
    public String toString() {
        return "ShopBuyRequest{" +
                "shopItemId=" + shopItemId +
                ", itemNum=" + itemNum +
                ", shopType=" + shopType +
                '}';
    }
}
