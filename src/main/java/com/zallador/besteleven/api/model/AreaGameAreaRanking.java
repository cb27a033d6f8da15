package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One area's place in the area cup standings.
 */
public class AreaGameAreaRanking implements Serializable {

    @SerializedName("AreaId")
    private int areaId;

    @SerializedName("Rank")
    private int rank;

    @SerializedName("AreaName")
    private String areaName;

    @SerializedName("AreaTotalPoint")
    private long areaTotalPoint;

    @SerializedName("IsMyArea")
    private boolean myArea;

    public int getAreaId() {
        return areaId;
    }

    public int getRank() {
        return rank;
    }

    public String getAreaName() {
        return areaName;
    }

    public long getAreaTotalPoint() {
        return areaTotalPoint;
    }

    public boolean isMyArea() {
        return myArea;
    }
}
