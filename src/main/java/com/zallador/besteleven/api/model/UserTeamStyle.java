/*
 * Holds a team style for display: its name and Image, whether a style is set (JSON key
 * IsSetTeamStyle), and integer offence and defence bonuses. Gson maps the fields from the keys
 * named in the annotations, and the constructor and setters let code build or change an instance
 * directly.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserTeamStyle implements Serializable {

    private static final long serialVersionUID = -4532010386573820184L;

    @SerializedName("TeamStyleName")
    private String teamStyleName;

    @SerializedName("TeamStyleImage")
    private Image teamStyleImage;

    /**
     * Gson reads IsSetTeamStyle into this field, and a missing key leaves it false; its accessors
     * are isSetTeamStyle and setSetTeamStyle.
     */
    @SerializedName("IsSetTeamStyle")
    private boolean setTeamStyle;

    /**
     * Bonuses are plain ints with no range check in the constructor or setters, and a missing key
     * leaves 0.
     */
    @SerializedName("OffenceBonus")
    private int offenceBonus;

    @SerializedName("DefenceBonus")
    private int defenceBonus;

    /**
     * 表示用のスタイル、ボーナス情報などを格納します。
     */
    public UserTeamStyle(String teamStyleName, Image teamStyleImage, boolean setTeamStyle, int offenceBonus, int defenceBonus) {
        this.teamStyleName = teamStyleName;
        this.teamStyleImage = teamStyleImage;
        this.setTeamStyle = setTeamStyle;
        this.offenceBonus = offenceBonus;
        this.defenceBonus = defenceBonus;
    }

    public String getTeamStyleName() {
        return teamStyleName;
    }

    public void setTeamStyleName(String teamStyleName) {
        this.teamStyleName = teamStyleName;
    }

    public Image getTeamStyleImage() {
        return teamStyleImage;
    }

    public void setTeamStyleImage(Image teamStyleImage) {
        this.teamStyleImage = teamStyleImage;
    }

    public boolean isSetTeamStyle() {
        return setTeamStyle;
    }

    public void setSetTeamStyle(boolean setTeamStyle) {
        this.setTeamStyle = setTeamStyle;
    }

    public int getOffenceBonus() {
        return offenceBonus;
    }

    public void setOffenceBonus(int offenceBonus) {
        this.offenceBonus = offenceBonus;
    }

    public int getDefenceBonus() {
        return defenceBonus;
    }

    public void setDefenceBonus(int defenceBonus) {
        this.defenceBonus = defenceBonus;
    }
}
