/*
 * Pairs an item name with its Image as decoded by Gson, both readable through getters. equals and
 * hashCode use both fields, and two nulls in the same field count as matching.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RewardItem implements Serializable {

    private static final long serialVersionUID = -8887155528918266111L;

    @SerializedName("ItemName")
    private String itemName;

    @SerializedName("ItemImage")
    private Image itemImage;

    public String getItemName() {
        return itemName;
    }

    public Image getItemImage() {
        return itemImage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RewardItem that = (RewardItem) o;

        // When this side holds an image, its equality is decided by Image.equals.
        if (itemImage != null ? !itemImage.equals(that.itemImage) : that.itemImage != null)
            return false;
        if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 31 * 0 + 0 = 0.
        int result = itemName != null ? itemName.hashCode() : 0;
        result = 31 * result + (itemImage != null ? itemImage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RewardItem{" +
                "itemName='" + itemName + '\'' +
                ", itemImage=" + itemImage +
                '}';
    }
}
