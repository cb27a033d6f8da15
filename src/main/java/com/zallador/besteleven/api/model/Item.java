/*
 * One item parsed by Gson: id, name, description, an Image, and the HasItemNum count, each read
 * back through getters.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("ItemId")
    private int itemId;
    @SerializedName("ItemName")
    private String itemName;
    @SerializedName("ItemDescription")
    private String itemDescription;
    @SerializedName("ItemImage")
    private Image itemImage;
    /**
     * A missing key and a count of zero both read as 0, so the two cases look the same here.
     */
    @SerializedName("HasItemNum")
    private int hasItemNum;

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public Image getItemImage() {
        return itemImage;
    }

    public int getHasItemNum() {
        return hasItemNum;
    }
}
