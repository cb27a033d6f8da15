/*
 * Holds the result of an item use as Gson reads it from JSON, with each field filled from the key
 * named in its SerializedName annotation. Renaming a Java field is harmless, but changing an
 * annotation string breaks the mapping. Instances expose only getters, and equals, hashCode and
 * toString all cover the same five fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataUseItem implements Serializable {

    /**
     * Fixed so that Java serialization of stored instances stays compatible across recompiles;
     * change it only when the field layout changes incompatibly.
     */
    private static final long serialVersionUID = 6597956517112844300L;

    @SerializedName("ItemName")
    private String itemName;

    @SerializedName("BeforeItemNum")
    private int beforeItemNum;

    @SerializedName("HasItemNum")
    private int hasItemNum;

    @SerializedName("TargetStatusName")
    private String targetStatusName;

    @SerializedName("BeforeStatus")
    private int beforeStatus;

    public String getItemName() {
        return itemName;
    }

    public int getBeforeItemNum() {
        return beforeItemNum;
    }

    public int getHasItemNum() {
        return hasItemNum;
    }

    public String getTargetStatusName() {
        return targetStatusName;
    }

    public int getBeforeStatus() {
        return beforeStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataUseItem that = (AppDataUseItem) o;

        if (beforeItemNum != that.beforeItemNum) return false;
        if (beforeStatus != that.beforeStatus) return false;
        if (hasItemNum != that.hasItemNum) return false;
        // Strings are compared null-safely: two nulls are equal, and a null never equals a
        // non-null.
        if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null) return false;
        if (targetStatusName != null ? !targetStatusName.equals(that.targetStatusName) : that.targetStatusName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hash example: itemName null, beforeItemNum 2, hasItemNum 3, targetStatusName null and
        // beforeStatus 1 give 0, 2, 65, 2015 and then 62466.
        int result = itemName != null ? itemName.hashCode() : 0;
        result = 31 * result + beforeItemNum;
        result = 31 * result + hasItemNum;
        result = 31 * result + (targetStatusName != null ? targetStatusName.hashCode() : 0);
        result = 31 * result + beforeStatus;
        return result;
    }

    @Override
    public String toString() {
        return "AppDataUseItem{" +
                "itemName='" + itemName + '\'' +
                ", beforeItemNum=" + beforeItemNum +
                ", hasItemNum=" + hasItemNum +
                ", targetStatusName='" + targetStatusName + '\'' +
                ", beforeStatus=" + beforeStatus +
                '}';
    }
}
