/*
 * Wraps a shop listing read from JSON: one coin description object and a list of shop items. Gson
 * binds both through their @SerializedName keys, and they are exposed only through getters.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataShopItems implements Serializable {

    private static final long serialVersionUID = 7987382789423743732L;

    @SerializedName("CoinDescription")
    private CoinDescription coinDescription;
    @SerializedName("ShopItemList")
    private List<ShopItem> shopItemList;

    public CoinDescription getCoinDescription() {
        return coinDescription;
    }

    public List<ShopItem> getShopItemList() {
        return shopItemList;
    }

    /**
     * Two instances are equal when both nested values are equal or both are null. List equality
     * goes element by element and order matters, so the same items in another order make the
     * objects differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataShopItems that = (AppDataShopItems) o;

        if (coinDescription != null ? !coinDescription.equals(that.coinDescription) : that.coinDescription != null)
            return false;
        return !(shopItemList != null ? !shopItemList.equals(that.shopItemList) : that.shopItemList != null);

    }

    @Override
    public int hashCode() {
        int result = coinDescription != null ? coinDescription.hashCode() : 0;
        result = 31 * result + (shopItemList != null ? shopItemList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataShopItems{" +
                "coinDescription=" + coinDescription +
                ", shopItemList=" + shopItemList +
                '}';
    }
}
