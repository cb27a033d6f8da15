/*
 * Holds one master record of a team style parsed from JSON and exposes its fields through getters.
 * Level is the only field with a setter, so it is the only value that outside code can change
 * after parsing. No equals or hashCode is declared, so records compare by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * チーム修正マスタ
 */
public class TeamStyleMaster implements Serializable {
    private static final long serialVersionUID = 1002227747674111263L;

    /**
     * TeamStyle Type
     */
    @SerializedName("TeamStyleType")
    private int teamStyleType;
    /**
     * TeamStyleSmallImage
     */
    @SerializedName("TeamStyleSmallImage")
    private Image teamStyleSmallImage;
    /**
     * TeamStyle ID
     */
    @SerializedName("TeamStyleId")
    private int teamStyleId;
    /**
     * TeamStyleLargeImage
     */
    @SerializedName("TeamStyleLargeImage")
    private Image teamStyleLargeImage;

    /**
     * チームの修正名
     */
    @SerializedName("TeamStyleName")
    private String teamStyleName;
    /**
     * チームの修正説明文
     */
    @SerializedName("Desc")
    private String desc;
    /**
     * TeamStyle Level
     */
    @SerializedName("Level")
    private int level;

    public int getLevel() {
        return level;
    }

    /**
     * Takes any int with no range check. The new value is seen by every holder of this same
     * instance, and later serialization writes the changed level.
     */
    public void setLevel(int level){
        this.level = level;
    }

    public int getTeamStyleType() {
        return teamStyleType;
    }

    public Image getTeamStyleSmallImage() {
        return teamStyleSmallImage;
    }

    public int getTeamStyleId() {
        return teamStyleId;
    }

    public Image getTeamStyleLargeImage() {
        return teamStyleLargeImage;
    }

    public String getTeamStyleName() {
        return teamStyleName;
    }

    /**
     * Text comes from the JSON key Desc.
     */
    public String getDesc() {
        return desc;
    }
}
