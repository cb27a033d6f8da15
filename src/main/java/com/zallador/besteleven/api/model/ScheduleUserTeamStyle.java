/*
 * Holds one team style entry decoded by Gson: an id, a type, a level and a count under the HasNum
 * key, all read through getters. equals is not overridden, so instances compare by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleUserTeamStyle implements Serializable {

    private static final long serialVersionUID = -4532010386573820184L;

    @SerializedName("TeamStyleId")
    private int teamStyleId;

    @SerializedName("TeamStyleType")
    private int teamStyleType;

    @SerializedName("Level")
    private int level;

    @SerializedName("HasNum")
    private int hasNum;

    public int getTeamStyleId() {
        return teamStyleId;
    }

    public int getTeamStyleType() {
        return teamStyleType;
    }

    public int getLevel() {
        return level;
    }

    public int getHasNum() {
        return hasNum;
    }
}
