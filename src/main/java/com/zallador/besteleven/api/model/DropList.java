/*
 * Holds one entry of a duty's drop list as Gson fills it from JSON: each @SerializedName key maps
 * to a private field, and getters are the only access, so an instance does not change after
 * deserialization. Equality and hashing cover all seven fields, so entries can be compared or kept
 * in hash-based collections.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DropList implements Serializable {

    private static final long serialVersionUID = -4110299928166282614L;

    @SerializedName("DutyId")
    private int dutyId;

    @SerializedName("DisplayId")
    private int displayId;

    @SerializedName("DropItemType")
    private int dropItemType;

    @SerializedName("DropItemId")
    private int dropItemId;

    /**
     * The only reference field; equals and hashCode handle it null-safely, so two entries that
     * both lack an image match on this field.
     */
    @SerializedName("DropItemImage")
    private Image dropItemImage;

    @SerializedName("IsCompCard")
    private boolean compCard;

    /**
     * Read through isGetItem, whose name differs from the field name.
     */
    @SerializedName("IsGetItem")
    private boolean getItemFlag;

    public int getDutyId() {
        return dutyId;
    }

    public int getDisplayId() {
        return displayId;
    }

    public int getDropItemType() {
        return dropItemType;
    }

    public int getDropItemId() {
        return dropItemId;
    }

    public Image getDropItemImage() {
        return dropItemImage;
    }

    public boolean isCompCard() {
        return compCard;
    }

    public boolean isGetItem() {
        return getItemFlag;
    }

    /**
     * The five ints and two booleans are checked first as cheap exits, then the image; the
     * getClass check means a subclass instance is never equal to a DropList.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DropList dropList = (DropList) o;

        if (displayId != dropList.displayId) return false;
        if (dropItemId != dropList.dropItemId) return false;
        if (dropItemType != dropList.dropItemType) return false;
        if (dutyId != dropList.dutyId) return false;
        if (compCard != dropList.compCard) return false;
        if (getItemFlag != dropList.getItemFlag) return false;
        return !(dropItemImage != null ? !dropItemImage.equals(dropList.dropItemImage) : dropList.dropItemImage != null);

    }

    /**
     * Folds the fields with multiplier 31 in declaration order, counting a null image as 0 and
     * each boolean as 1 or 0; e.g. dutyId 1 and displayId 2 give 1, then 31*1+2 = 33 before the
     * later fields are added, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = dutyId;
        result = 31 * result + displayId;
        result = 31 * result + dropItemType;
        result = 31 * result + dropItemId;
        result = 31 * result + (dropItemImage != null ? dropItemImage.hashCode() : 0);
        result = 31 * result + (compCard ? 1 : 0);
        result = 31 * result + (getItemFlag ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DropList{" +
                "dutyId=" + dutyId +
                ", displayId=" + displayId +
                ", dropItemType=" + dropItemType +
                ", dropItemId=" + dropItemId +
                ", dropItemImage=" + dropItemImage +
                ", isCompCard=" + compCard +
                ", isGetItem=" + getItemFlag +
                '}';
    }
}
