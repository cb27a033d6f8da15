/*
 * Holds one card entry decoded from JSON (a player id, an array of strings and a flag) and gives
 * it value equality, so that equal entries compare equal and can serve as hash keys.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class UserCard implements Serializable {

    private static final long serialVersionUID = -8684576487120609801L;

    @SerializedName("PlayerId")
    private int playerId;

    /**
     * There is no constructor and no setter, so the fields are filled only by reflection, as Gson
     * does with the SerializedName keys, or by Java deserialization.
     */
    @SerializedName("HasRankList")
    private String[] hasRankList;

    @SerializedName("IsComp")
    private boolean comp;

    public int getPlayerId() {
        return playerId;
    }

    public String[] getHasRankList() {
        return hasRankList;
    }

    public boolean isComp() {
        return comp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserCard userCard = (UserCard) o;

        if (comp != userCard.comp) return false;
        if (playerId != userCard.playerId) return false;
        // Arrays.equals compares elements in order and treats two null arrays as equal, which
        // matches the 0 that hashCode uses for a null array.
        return Arrays.equals(hasRankList, userCard.hasRankList);

    }

    @Override
    public int hashCode() {
        int result = playerId;
        result = 31 * result + (hasRankList != null ? Arrays.hashCode(hasRankList) : 0);
        // For example, playerId 3, a null array and comp true give (31*3+0)*31+1 = 2884.
        result = 31 * result + (comp ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserCard{" +
                "playerId=" + playerId +
                ", hasRankList=" + Arrays.toString(hasRankList) +
                ", isComp=" + comp +
                '}';
    }
}
