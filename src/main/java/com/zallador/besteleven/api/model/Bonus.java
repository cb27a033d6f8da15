/*
 * Describes one bonus parsed from JSON: a name and an Image, five integer stat increments, three
 * strings for effect, condition and period, and a boolean. Values are exposed only through
 * getters, and without equals or hashCode two parsed bonuses with the same content remain distinct
 * objects.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class Bonus implements Serializable {
    private static final long serialVersionUID = 4376755393429370142L;

    @SerializedName("BonusName")
    private String bonusName;

    @SerializedName("BonusImage")
    private Image bonusImage;

    /**
     * The five increments default to 0 when their keys are missing from the payload.
     */
    @SerializedName("OffenceBonus")
    private int offenceBonus;

    @SerializedName("DefenceBonus")
    private int defenceBonus;

    @SerializedName("TechniqueBonus")
    private int techniqueBonus;

    @SerializedName("PowerBonus")
    private int powerBonus;

    @SerializedName("SpeedBonus")
    private int speedBonus;

    @SerializedName("BonusEffect")
    private String bonusEffect;

    @SerializedName("BonusExecCondition")
    private String bonusExecCondition;

    @SerializedName("BonusInvocationPeriod")
    private String bonusInvocationPeriod;

    /**
     * Gson binds by the annotation, so the JSON key IsExecBonus fills execBonus regardless of the
     * differing field name.
     */
    @SerializedName("IsExecBonus")
    private boolean execBonus;

    public String getBonusName() {
        return bonusName;
    }

    public Image getBonusImage() {
        return bonusImage;
    }

    public int getOffenceBonus() {
        return offenceBonus;
    }

    public int getDefenceBonus() {
        return defenceBonus;
    }

    public int getTechiqueBonus() {
        return techniqueBonus;
    }

    public int getPowerBonus() {
        return powerBonus;
    }

    public int getSpeedBonus() {
        return speedBonus;
    }

    public String getBonusEffect() {
        return bonusEffect;
    }

    public String getBonusExecCondition() {
        return bonusExecCondition;
    }

    public String getBonusInvocationPeriod() {
        return bonusInvocationPeriod;
    }

    public boolean isExecBonus() {
        return execBonus;
    }
}
