/*
 * Describes an item shown on the target-user screen, with its deck id, name, description, image
 * and a held count, mapped from JSON by Gson. AppDataTargetUser holds one instance, and its own
 * equals and hashCode delegate here.
 */
package com.zallador.besteleven.api.raid.model;

import com.zallador.besteleven.api.model.Image;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameItem implements Serializable{
    private static final long serialVersionUID = 8877883822426986322L;

    @SerializedName("DeckId")
    private int deckId;

    @SerializedName("ItemName")
    private String itemName;

    @SerializedName("Desc")
    private String desc;

    @SerializedName("ItemImage")
    private Image itemImage;

    /**
     * Kept as a plain int, read from the "HasItemNum" key; a missing key leaves it 0.
     */
    @SerializedName("HasItemNum")
    private int hasItemNum;

    public int getDeckId() {
        return deckId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getDesc() {
        return desc;
    }

    public Image getItemImage() {
        return itemImage;
    }

    public int getHasItemNum() {
        return hasItemNum;
    }

    /**
     * Checks deckId first as a cheap int comparison, then the name, description and image
     * null-safely, and hasItemNum last; each step runs only if the previous one matched.
     */
    @Override
    public boolean equals(final Object o) {
        boolean isEqualObject = true;
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                isEqualObject = false;
            } else {
                final GameItem gameItem = (GameItem) o;
                if(deckId != gameItem.deckId) {
                    isEqualObject = false;
                } else {
                    isEqualObject = itemName != null ? itemName.equals(gameItem.itemName) : gameItem.itemName == null;
                    if(isEqualObject) {
                        isEqualObject = desc != null ? desc.equals(gameItem.desc) : gameItem.desc == null;
                        if(isEqualObject) {
                            isEqualObject = itemImage != null ? itemImage.equals(gameItem.itemImage) : gameItem.itemImage == null;
                            if(isEqualObject) {
                                isEqualObject = hasItemNum == gameItem.hasItemNum;
                            }
                        }
                    }
                }
            }
        }
        return isEqualObject;
    }

    /**
     * Seeded with deckId itself rather than a constant, so deckId 2 with every other field null or
     * 0 gives 2·31^4 = 1847042; it hashes the same five fields equals compares.
     */
    @Override
    public int hashCode() {
        int result = deckId;
        result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (itemImage != null ? itemImage.hashCode() : 0);
        result = 31 * result + hasItemNum;
        return result;
    }

    /**
     * The name and description are single-quoted; itemImage prints through its own toString, or as
     * "null".
     */
    @Override
    public String toString() {
        return "GameItem{" +
                "deckId=" + deckId +
                ", itemName='" + itemName + '\'' +
                ", desc='" + desc + '\'' +
                ", itemImage=" + itemImage +
                ", hasItemNum=" + hasItemNum +
                '}';
    }
}
