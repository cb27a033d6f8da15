/*
 * Carries a team style's id, image, level and name as Gson deserializes them from the JSON keys
 * named in @SerializedName; the fields are read-only through getters, and since there is no equals
 * or hashCode override, instances compare by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DropTeamStyle implements Serializable {

    private static final long serialVersionUID = -4110299928166282614L;

    @SerializedName("DropTeamStyleId")
    private int dropTeamStyleId;

    @SerializedName("DropTeamStyleImage")
    private Image dropTeamStyleImage;

    @SerializedName("Level")
    private int level;

    @SerializedName("DropTeamStyleName")
    private String dropTeamStyleName;

    public int getDropTeamStyleId() {
        return dropTeamStyleId;
    }

    public Image getDropTeamStyleImage() {
        return dropTeamStyleImage;
    }

    public int getLevel() {
        return level;
    }

    public String getDropTeamStyleName() {
        return dropTeamStyleName;
    }
}
