/*
 * Holds a point balance as display text, with a circle id and a URL.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PointExchange implements Serializable {

    @SerializedName("CircleId")
    private int circleId;

    @SerializedName("PointStr")
    private String pointStr;

    /**
     * Stays null if the reply carries no Url key.
     */
    @SerializedName("Url")
    private String url;

    public int getCircleId() {
        return circleId;
    }

    public String getPointStr() {
        return pointStr;
    }

    public String getUrl() {
        return url;
    }
}
