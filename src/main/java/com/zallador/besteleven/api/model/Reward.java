/*
 * Describes one reward entry decoded by Gson from the JSON keys named on each field: an item id,
 * name, count, ordering number, description and an Image. Values are read only through getters.
 * equals and hashCode both use all six fields, with the image compared through Image.equals.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reward implements Serializable {

    private static final long serialVersionUID = -3557092294134508644L;

    @SerializedName("ItemId")
    private int itemId;

    @SerializedName("ItemName")
    private String itemName;

    @SerializedName("ItemNum")
    private int itemNum;

    /**
     * Only stored, compared and hashed here; nothing in this class sorts by it.
     */
    @SerializedName("OrderNum")
    private int orderNum;

    @SerializedName("Desc")
    private String desc;

    /**
     * Nested object whose equality and hash come from Image, so two rewards are equal only when
     * Image.equals accepts their images.
     */
    @SerializedName("ItemImage")
    private Image itemImage;

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemNum() {
        return itemNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getDesc() {
        return desc;
    }

    public Image getItemImage() {
        return itemImage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Reward reward = (Reward) o;

        // Integers are compared first, then the nullable references; a null on one side matches
        // only a null on the other.
        if (itemId != reward.itemId) return false;
        if (itemNum != reward.itemNum) return false;
        if (orderNum != reward.orderNum) return false;
        if (desc != null ? !desc.equals(reward.desc) : reward.desc != null) return false;
        if (itemImage != null ? !itemImage.equals(reward.itemImage) : reward.itemImage != null)
            return false;
        if (itemName != null ? !itemName.equals(reward.itemName) : reward.itemName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Seeded with itemId. With itemId 3 and every other field 0 or null, the five folds give 3
        // * 31^5 = 85887453.
        int result = itemId;
        result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
        result = 31 * result + itemNum;
        result = 31 * result + orderNum;
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (itemImage != null ? itemImage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Reward{" +
                "itemId=" + itemId +
                ", itemName='" + itemName + '\'' +
                ", itemNum=" + itemNum +
                ", orderNum=" + orderNum +
                ", desc='" + desc + '\'' +
                ", itemImage=" + itemImage +
                '}';
    }
}
