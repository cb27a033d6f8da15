/*
 * Pairs two Item values that Gson reads from the keys DutyItem and GameItem, exposes them through
 * getters, and bases equality, hashing and a debug string on exactly those two fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataDutyListItem implements Serializable {

    /**
     * Java serialization identifier; keeping it unchanged lets streams of this class that were
     * written earlier be read back.
     */
    private static final long serialVersionUID = -4110299928166282714L;

    @SerializedName("DutyItem")
    private Item dutyItem;

    @SerializedName("GameItem")
    private Item gameItem;

    public Item getDutyItem() {
        return dutyItem;
    }

    public Item getGameItem() {
        return gameItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataDutyListItem that = (AppDataDutyListItem) o;

        if (dutyItem != null ? !dutyItem.equals(that.dutyItem) : that.dutyItem != null)
            return false;
        if (gameItem != null ? !gameItem.equals(that.gameItem) : that.gameItem != null)
            return false;

        return true;
    }

    /**
     * With both items null the hash is 0; with only gameItem set it is gameItem.hashCode().
     */
    @Override
    public int hashCode() {
        int result = (dutyItem != null ? dutyItem.hashCode() : 0);
        result = 31 * result + (gameItem != null ? gameItem.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataDutyListItem{" +
                "dutyItem=" + dutyItem +
                ", gameItem=" + gameItem +
                '}';
    }

}
