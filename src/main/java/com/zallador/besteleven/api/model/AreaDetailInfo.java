/*
 * Area details as Gson reads them: numeric id, display name and description, each under its JSON
 * key.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AreaDetailInfo implements Serializable {

    private static final long serialVersionUID = 1L;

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
