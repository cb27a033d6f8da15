/*
 * Holds the result of a JSON response with before and after values for two int counters and the
 * ids of the cards involved. Gson fills the fields. equals and hashCode treat the id array by
 * content through java.util.Arrays, so two separately parsed responses with the same numbers
 * compare equal.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class AppDataSellCard implements Serializable {

    private static final long serialVersionUID = -188899839028173L;

    @SerializedName("BeforeFamePoint")
    private int beforeFamePoint;

    @SerializedName("AfterFamePoint")
    private int afterFamePoint;

    @SerializedName("BeforeCostPoint")
    private int beforeCostPoint;

    @SerializedName("AfterCostPoint")
    private int afterCostPoint;

    /**
     * Gson reads the JSON number array into a plain int array, which is null when the key is
     * absent.
     */
    @SerializedName("SellUserCardIds")
    private int[] sellUserCardIds;

    public int getBeforeFamePoint() {
        return beforeFamePoint;
    }

    public int getAfterFamePoint() {
        return afterFamePoint;
    }

    public int getBeforeCostPoint() {
        return beforeCostPoint;
    }

    public int getAfterCostPoint() {
        return afterCostPoint;
    }

    /**
     * Returns the array stored in the field, so writes into it change this object's equals and
     * hashCode results.
     */
    public int[] getSellUserCardIds() {
        return sellUserCardIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataSellCard that = (AppDataSellCard) o;

        if (afterCostPoint != that.afterCostPoint) return false;
        if (afterFamePoint != that.afterFamePoint) return false;
        if (beforeCostPoint != that.beforeCostPoint) return false;
        if (beforeFamePoint != that.beforeFamePoint) return false;
        // Arrays.equals compares the ids element by element in order, and two null arrays also
        // match.
        return Arrays.equals(sellUserCardIds, that.sellUserCardIds);

    }

    @Override
    public int hashCode() {
        // For example, beforeFamePoint 1, the other counters 0 and ids {7} give 1, 31, 961, 29791.
        // Arrays.hashCode({7}) is 38, so the last step yields 923559.
        int result = beforeFamePoint;
        result = 31 * result + afterFamePoint;
        result = 31 * result + beforeCostPoint;
        result = 31 * result + afterCostPoint;
        result = 31 * result + (sellUserCardIds != null ? Arrays.hashCode(sellUserCardIds) : 0);
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the ids as "[7]" rather than the array's identity, and prints
        // "null" for a null array.
        return "AppDataSellCard{" +
                "beforeFamePoint=" + beforeFamePoint +
                ", afterFamePoint=" + afterFamePoint +
                ", beforeCostPoint=" + beforeCostPoint +
                ", afterCostPoint=" + afterCostPoint +
                ", sellUserCardIds=" + Arrays.toString(sellUserCardIds) +
                '}';
    }
}
