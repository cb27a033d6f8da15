/*
 * Groups RPInfo rows under an integer ranking type, both taken from JSON by Gson; equality and
 * hashing use the type and the whole list, compared element by element in order.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RankingList implements Serializable{

    private static final long serialVersionUID = -535277136807388348L;

    /**
     * Kept as the raw integer from the server, and 0 when the RankingType key is absent.
     */
    @SerializedName("RankingType")
    private int rankingType;

    @SerializedName("RPInfoList")
    private List<RPInfo> rpInfoList;

    public int getRankingType() {
        return rankingType;
    }

    public List<RPInfo> getRpInfoList() {
        return rpInfoList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RankingList that = (RankingList) o;

        if (rankingType != that.rankingType) return false;
        return !(rpInfoList != null ? !rpInfoList.equals(that.rpInfoList) : that.rpInfoList != null);
    }

    @Override
    public int hashCode() {
        // Starts with rankingType, then takes 31 times that plus the list hash, or plus 0 when the
        // list is null.
        int result = rankingType;
        result = 31 * result + (rpInfoList != null ? rpInfoList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RankingList{" +
                "rankingType=" + rankingType +
                ", rpInfoList=" + rpInfoList +
                '}';
    }
}
