/*
 * One row of an area ranking: id, name, rank, total points and whether it is the user's own area.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AreaGameAreaRanking implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("AreaId")
    private int areaId;
    @SerializedName("AreaName")
    private String areaName;
    /**
     * A long, so totals beyond int range are kept whole.
     */
    @SerializedName("AreaTotalPoint")
    private long areaTotalPoint;
    @SerializedName("Rank")
    private int rank;
    /**
     * False when the key is absent, so a missing flag reads as someone else's area.
     */
    @SerializedName("IsMyArea")
    private boolean myArea;

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public long getAreaTotalPoint() {
        return areaTotalPoint;
    }

    public int getRank() {
        return rank;
    }

    public boolean isMyArea() {
        return myArea;
    }
}
