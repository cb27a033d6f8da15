/*
 * Holds one bonus that a team can carry: stat bonus amounts, descriptive texts, its condition and
 * period, an occurrence rate, the names of the players involved and a numeric type code. Gson
 * fills all of these from JSON. The class exposes only getters and defines neither equals nor
 * hashCode, so instances compare by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Represent bonus attached for team.
 */
public class TeamBonus implements Serializable {

    /**
     * Pairs each bonus direction with a numeric code, 1 for UP_BONUS and 2 for DOWN_BONUS, which
     * type() returns.
     */
    public enum BonusType {
        UP_BONUS(0x01),
        DOWN_BONUS(0x02);

        private final int value;

        BonusType(int value) {
            this.value = value;
        }

        public int type() {
            return value;
        }
    }

    private static final long serialVersionUID = 8898331623459074426L;

    @SerializedName("BonusName")
    private String bonusName;

    @SerializedName("OffenceBonusValue")
    private int offenceBonusValue;

    @SerializedName("DefenceBonusValue")
    private int defenceBonusValue;

    @SerializedName("TechniqueBonusValue")
    private int techniqueBonusValue;

    @SerializedName("PowerBonusValue")
    private int powerBonusValue;

    @SerializedName("SpeedBonusValue")
    private int speedBonusValue;

    @SerializedName("BonusEffectStr")
    private String bonusEffectStr;

    @SerializedName("BonusEffectStrDetail")
    private String bonusEffectStrDetail;

    @SerializedName("BonusExecCondition")
    private String bonusExecCondition;

    @SerializedName("BonusInvocationPeriod")
    private String bonusInvocationPeriod;

    /**
     * Kept as the raw int from the OccurenceRate key; this class enforces no range or unit on it.
     */
    @SerializedName("OccurenceRate")
    private int occurenceRate;

    /**
     * Null when the key is absent from the JSON. The getter returns this same list object, so a
     * caller that edits it changes this bonus.
     */
    @SerializedName("PlayerNameList")
    private List<String> playerNameList;

    /**
     * Stored as the raw int code, not as a BonusType. No conversion to the enum happens in this
     * class.
     */
    @SerializedName("BonusType")
    private int bonusType;

    public String getBonusName() {
        return bonusName;
    }

    public int getOffenceBonusValue() {
        return offenceBonusValue;
    }

    public int getDefenceBonusValue() {
        return defenceBonusValue;
    }

    public int getTechniqueBonusValue() {
        return techniqueBonusValue;
    }

    public int getPowerBonusValue() {
        return powerBonusValue;
    }

    public int getSpeedBonusValue() {
        return speedBonusValue;
    }

    public String getBonusEffectStr() {
        return bonusEffectStr;
    }

    public String getBonusEffectStrDetail() {
        return bonusEffectStrDetail;
    }

    public String getBonusExecCondition() {
        return bonusExecCondition;
    }

    public String getBonusInvocationPeriod() {
        return bonusInvocationPeriod;
    }

    public int getOccurenceRate() {
        return occurenceRate;
    }

    public List<String> getPlayerNameList() {
        return playerNameList;
    }

    public int getBonusType() {
        return bonusType;
    }
}
