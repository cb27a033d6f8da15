/*
 * Carries one team style entry filled from JSON through @SerializedName keys and read back only
 * through getters. No constructor, setter, equals or hashCode is declared. The implicit no-arg
 * constructor therefore leaves any key absent from the JSON at 0 or null, and instances compare by
 * identity, so two entries with the same values are still unequal.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * チームの修正情報
 */
public class TeamStyle implements Serializable {
    /**
     * If this version changes, streams written under the old value can no longer be read back.
     */
    private static final long serialVersionUID = 1002227747674111263L;
    /**
     * TeamStyle Type
     */
    @SerializedName("TeamStyleType")
    private int teamStyleType;
    /**
     * TeamStyle SmallImage
     */
    @SerializedName("TeamStyleSmallImage")
    private Image teamStyleSmallImage;
    /**
     * TeamStyleID
     */
    @SerializedName("TeamStyleId")
    private int teamStyleId;
    /**
     * TeamStyle LargeImage
     */
    @SerializedName("TeamStyleLargeImage")
    private Image teamStyleLargeImage;
    /**
     * TeamStyle Name
     */
    @SerializedName("TeamStyleName")
    private String teamStyleName;
    /**
     * TeamStyle Description
     */
    @SerializedName("Desc")
    private String desc;
    /**
     * Level
     */
    @SerializedName("Level")
    private int level;
    /**
     * 保持している数
     */
    @SerializedName("HasTeamStyleNum")
    private int hasTeamStyleNum;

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
     * Filled from the JSON key Desc, not from a key named after the field.
     */
    public String getDesc() {
        return desc;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Held count taken from the HasTeamStyleNum key; it is 0 when the response omits that key.
     */
    public int getHasTeamStyleNum() {
        return hasTeamStyleNum;
    }
}
