/*
 * Holds a two-sided game result preview that Gson fills from JSON, each field taking the key named
 * in its @SerializedName, so renaming a Java field is harmless but changing an annotation string
 * breaks the mapping. Values for the own side sit beside matching Target-prefixed values for the
 * opponent, and each side has offence and defence totals, a team type and a bonus flag per total.
 * Only duringBonus has a setter, so every other field stays as Gson left it. With no constructor
 * declared, keys missing from the JSON leave numbers at 0, flags at false and references at null.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataGameResultPreview implements Serializable {

    /**
     * Fixed stream identifier; changing it makes instances serialized under the old value fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 687346287463L;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("CaptainCardId")
    private int captainCardId;

    @SerializedName("CaptainImage")
    private Image captainImage;

    /**
     * Only the opponent side carries a user id; the own side has a team name and captain but no id
     * field here.
     */
    @SerializedName("TargetUserId")
    private int targetUserId;

    @SerializedName("TargetTeamName")
    private String targetTeamName;

    @SerializedName("TargetCaptainCardId")
    private int targetCaptainCardId;

    @SerializedName("TargetCaptainImage")
    private Image targetCaptainImage;

    /**
     * Boolean keys with an Is prefix are stored without the prefix, and their getters use the is
     * form.
     */
    @SerializedName("IsHome")
    private boolean home;

    @SerializedName("IsHiddenHomeOrAway")
    private boolean hiddenHomeOrAway;

    @SerializedName("TotalOffence")
    private int totalOffence;

    @SerializedName("TotalDefence")
    private int totalDefence;

    @SerializedName("TeamTypeId")
    private int teamTypeId;

    @SerializedName("TeamTypeName")
    private String teamTypeName;

    @SerializedName("TargetTotalOffence")
    private int targetTotalOffence;

    @SerializedName("TargetTotalDefence")
    private int targetTotalDefence;

    @SerializedName("TargetTeamTypeId")
    private int targetTeamTypeId;

    @SerializedName("TargetTeamTypeName")
    private String targetTeamTypeName;

    @SerializedName("GameInfo")
    private GameInfo gameInfo;

    /**
     * The four bonus flags pair one-to-one with the four totals above, own and target, offence and
     * defence.
     */
    @SerializedName("IsTotalOffenceBonus")
    private boolean totalOffenceBonus;

    @SerializedName("IsTotalDefenceBonus")
    private boolean totalDefenceBonus;

    @SerializedName("IsTargetTotalOffenceBonus")
    private boolean targetTotalOffenceBonus;

    @SerializedName("IsTargetTotalDefenceBonus")
    private boolean targetTotalDefenceBonus;

    @SerializedName("IsDuringBonus")
    private boolean duringBonus;

    @SerializedName("BackgroundImage")
    private Image backgroundImage;


    public String getTeamName() {
        return teamName;
    }

    public int getCaptainCardId() {
        return captainCardId;
    }

    public Image getCaptainImage() {
        return captainImage;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public String getTargetTeamName() {
        return targetTeamName;
    }

    public int getTargetCaptainCardId() {
        return targetCaptainCardId;
    }

    public Image getTargetCaptainImage() {
        return targetCaptainImage;
    }

    public boolean isHome() {
        return home;
    }

    public boolean isHiddenHomeOrAway() {
        return hiddenHomeOrAway;
    }

    public int getTotalOffence() {
        return totalOffence;
    }

    public int getTotalDefence() {
        return totalDefence;
    }

    public int getTeamTypeId() {
        return teamTypeId;
    }

    public String getTeamTypeName() {
        return teamTypeName;
    }

    public int getTargetTotalOffence() {
        return targetTotalOffence;
    }

    public int getTargetTotalDefence() {
        return targetTotalDefence;
    }

    public int getTargetTeamTypeId() {
        return targetTeamTypeId;
    }

    public String getTargetTeamTypeName() {
        return targetTeamTypeName;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public boolean isTotalOffenceBonus() {
        return totalOffenceBonus;
    }

    public boolean isTotalDefenceBonus() {
        return totalDefenceBonus;
    }

    public boolean isTargetTotalOffenceBonus() {
        return targetTotalOffenceBonus;
    }

    public boolean isTargetTotalDefenceBonus() {
        return targetTotalDefenceBonus;
    }

    public boolean isDuringBonus() {
        return duringBonus;
    }

    /**
     * The only mutator, so the bonus state of an already deserialized preview can be changed in
     * place without building a new object.
     */
    public void setDuringBonus(boolean duringBonus) {
        this.duringBonus = duringBonus;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }
}
