package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One line of an area's detail: the area's name and its description.
 */
public class AreaDetailInfo implements Serializable {

    @SerializedName("AreaId")
    private int areaId;

    @SerializedName("AreaName")
    private String areaName;

    @SerializedName("Desc")
    private String desc;

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDesc() {
        return desc;
    }
}
