/*
 * Describes one shop entry as Gson reads it from JSON: two ids, a name and description, three
 * Image references, the HasNum count, a beginner flag and a list of ShopItemDetail options, each
 * with its own ItemNum, Coin and CanBuy values. Only beginnerItem has a setter, so it is the one
 * field callers can change after deserialization. equals and hashCode compare every field, and
 * they compare the detail list element by element through List.equals and ShopItemDetail.equals.
 * As a result, two items match only when their options match in the same order.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopItem implements Serializable {
    /**
     * Java deserialization checks this UID against the stream, so changing it makes earlier
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 8085938755191959648L;
    @SerializedName("ShopItemId")
    private int shopItemId;
    @SerializedName("ItemId")
    private int itemId;
    @SerializedName("ShopItemName")
    private String shopItemName;
    @SerializedName("Desc")
    private String description;
    @SerializedName("ItemLargeImage")
    private Image itemLargeImage;
    @SerializedName("ItemSmallImage")
    private Image itemSmallImage;
    @SerializedName("HasNum")
    private int hasNum;
    @SerializedName("BeginnerItemHeaderImage")
    private Image beginnerItemHeaderImage;
    @SerializedName("IsBeginnerItem")
    private boolean beginnerItem;
    /**
     * This stays null when the JSON has no ShopItemDetailList key. equals, hashCode and toString
     * handle that case, but code that iterates the list has to check for it.
     */
    @SerializedName("ShopItemDetailList")
    private List<ShopItemDetail> shopItemDetailList;

    public int getShopItemId() {
        return shopItemId;
    }

    public int getItemId() {
        return itemId;
    }

    public String getShopItemName() {
        return shopItemName;
    }

    public String getDescription() {
        return description;
    }

    public Image getItemLargeImage() {
        return itemLargeImage;
    }

    public Image getItemSmallImage() {
        return itemSmallImage;
    }

    public int getHasNum() {
        return hasNum;
    }

    public Image getBeginnerItemHeaderImage() {
        return beginnerItemHeaderImage;
    }

    public boolean isBeginnerItem() {
        return beginnerItem;
    }

    public List<ShopItemDetail> getShopItemDetailList() {
        return shopItemDetailList;
    }

    /**
     * This changes a field that equals and hashCode read, so an item already held in a HashSet, or
     * used as a HashMap key, can no longer be found after the call.
     */
    public void setBeginnerItem(boolean beginnerItem) {
        this.beginnerItem = beginnerItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShopItem shopItem = (ShopItem) o;

        // Primitive fields are checked first, so cheap mismatches return before any Image, String
        // or list comparison runs.
        if (hasNum != shopItem.hasNum) return false;
        if (beginnerItem != shopItem.beginnerItem) return false;
        if (itemId != shopItem.itemId) return false;
        if (shopItemId != shopItem.shopItemId) return false;
        if (beginnerItemHeaderImage != null ? !beginnerItemHeaderImage.equals(shopItem.beginnerItemHeaderImage) : shopItem.beginnerItemHeaderImage != null)
            return false;
        if (description != null ? !description.equals(shopItem.description) : shopItem.description != null)
            return false;
        if (itemLargeImage != null ? !itemLargeImage.equals(shopItem.itemLargeImage) : shopItem.itemLargeImage != null)
            return false;
        if (itemSmallImage != null ? !itemSmallImage.equals(shopItem.itemSmallImage) : shopItem.itemSmallImage != null)
            return false;
        // List.equals compares size and then the elements pairwise in order, so the same details
        // in a different order make the items unequal.
        if (shopItemDetailList != null ? !shopItemDetailList.equals(shopItem.shopItemDetailList) : shopItem.shopItemDetailList != null)
            return false;
        return !(shopItemName != null ? !shopItemName.equals(shopItem.shopItemName) : shopItem.shopItemName != null);

    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order as result = 31*result + fieldHash, with 0 for a
        // null and 1 or 0 for the boolean. For example, shopItemId 1 and itemId 2 reach 33 before
        // the name is added.
        int result = shopItemId;
        result = 31 * result + itemId;
        result = 31 * result + (shopItemName != null ? shopItemName.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (itemLargeImage != null ? itemLargeImage.hashCode() : 0);
        result = 31 * result + (itemSmallImage != null ? itemSmallImage.hashCode() : 0);
        result = 31 * result + hasNum;
        result = 31 * result + (beginnerItemHeaderImage != null ? beginnerItemHeaderImage.hashCode() : 0);
        result = 31 * result + (beginnerItem ? 1 : 0);
        result = 31 * result + (shopItemDetailList != null ? shopItemDetailList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The detail list prints through List.toString, which calls each ShopItemDetail's toString
        // in turn.
        return "ShopItem{" +
                "shopItemId=" + shopItemId +
                ", itemId=" + itemId +
                ", shopItemName='" + shopItemName + '\'' +
                ", description='" + description + '\'' +
                ", itemLargeImage=" + itemLargeImage +
                ", itemSmallImage=" + itemSmallImage +
                ", hasNum=" + hasNum +
                ", beginnerItemHeaderImage=" + beginnerItemHeaderImage +
                ", isBeginnerItem=" + beginnerItem +
                ", shopItemDetailList=" + shopItemDetailList +
                '}';
    }
}
