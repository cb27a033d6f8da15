/*
 * Holds one formation slot together with the card placed in it, as read from JSON: float X/Y
 * coordinates, position ids and names, the card and player identity, four card images, stats and
 * experience values. Gson fills the fields by matching the keys in each @SerializedName. The class
 * has only getters, so code outside it cannot reassign fields. equals, hashCode and toString all
 * cover the same 28 instance fields, which keeps equal objects hashing alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

@SuppressWarnings("unused")
public class FormationDetailExtended implements Serializable {

    /**
     * Stream version id for Java serialization; changing it makes previously serialized instances
     * fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -4111411141144114411L;
    @SerializedName("FormationDetailId")
    private int formationDetailId;
    /**
     * Coordinates are floats here, so equals compares them with Float.compare instead of ==.
     */
    @SerializedName("X")
    private float posX;
    @SerializedName("Y")
    private float posY;
    /**
     * The position id is kept as text, so equality is String.equals and is case-sensitive.
     */
    @SerializedName("PositionId")
    private String positionId;
    @SerializedName("PositionName")
    private String positionName;
    /**
     * Both position arrays are compared element by element in equals and hashed with
     * Arrays.hashCode, so two instances with separate but identical arrays are equal.
     */
    @SerializedName("BestPosition")
    private int[] bestPosition;
    @SerializedName("BetterPosition")
    private int[] betterPosition;
    /**
     * A 64-bit id, so hashCode folds its high and low halves into one int.
     */
    @SerializedName("UserCardId")
    private long userCardId;
    @SerializedName("CardId")
    private int cardId;
    @SerializedName("IsCaptain")
    private boolean captain;
    @SerializedName("PlayerName")
    private String playerName;
    @SerializedName("PlayerNameShorten")
    private String playerNameShorten;
    @SerializedName("CardImage")
    private Image cardImage;
    @SerializedName("CardMediumImage")
    private Image cardMediumImage;
    @SerializedName("CardLargeImage")
    private Image cardLargeImage;
    @SerializedName("CardImageRear")
    private Image cardImageRear;
    /**
     * The stats and levels below are strings, so they compare as text: "7" and "07" are unequal
     * even if they read as the same number.
     */
    @SerializedName("Offence")
    private String offence;
    @SerializedName("Defence")
    private String defence;
    @SerializedName("Technique")
    private String technique;
    @SerializedName("Power")
    private String power;
    @SerializedName("Speed")
    private String speed;
    @SerializedName("Level")
    private String level;
    @SerializedName("MaxLevel")
    private String maxLevel;
    @SerializedName("Exp")
    private String exp;
    @SerializedName("NextExp")
    private String nextExp;
    /**
     * The only float besides the coordinates, handled the same way in equals and hashCode.
     */
    @SerializedName("ExpRatio")
    private float expRatio;
    @SerializedName("CostPoint")
    private String costPoint;
    @SerializedName("Profile")
    private String profile;

    /**
     * Public no-arg constructor that Gson can call before it sets fields by reflection; a direct
     * call leaves every reference null and every number zero.
     */
    public FormationDetailExtended() {
    }

    public int getFormationDetailId() {
        return formationDetailId;
    }

    public float getX() {
        return posX;
    }

    public float getY() {
        return posY;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this object's equals
     * and hashCode results.
     */
    public int[] getBestPosition() {
        return bestPosition;
    }

    public int[] getBetterPosition() {
        return betterPosition;
    }

    public long getUserCardId() {
        return userCardId;
    }

    public int getCardId() {
        return cardId;
    }

    public boolean isCaptain() {
        return captain;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerNameShorten() {
        return playerNameShorten;
    }

    public Image getCardImage() {
        return cardImage;
    }

    public Image getCardMediumImage() {
        return cardMediumImage;
    }

    public Image getCardLargeImage() {
        return cardLargeImage;
    }

    public Image getCardImageRear() {
        return cardImageRear;
    }

    public String getOffence() {
        return offence;
    }

    public String getDefence() {
        return defence;
    }

    public String getTechnique() {
        return technique;
    }

    public String getPower() {
        return power;
    }

    public String getSpeed() {
        return speed;
    }

    public String getLevel() {
        return level;
    }

    public String getMaxLevel() {
        return maxLevel;
    }

    public String getExp() {
        return exp;
    }

    public String getNextExp() {
        return nextExp;
    }

    public float getExpRatio() {
        return expRatio;
    }

    public String getCostPoint() {
        return costPoint;
    }

    public String getProfile() {
        return profile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an instance of a subclass is never equal to
        // a plain FormationDetailExtended, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        FormationDetailExtended that = (FormationDetailExtended) o;

        if (cardId != that.cardId) return false;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f apart, unlike ==,
        // which gives the opposite result in both cases.
        if (Float.compare(that.expRatio, expRatio) != 0) return false;
        if (formationDetailId != that.formationDetailId) return false;
        if (captain != that.captain) return false;
        if (userCardId != that.userCardId) return false;
        if (Float.compare(that.posX, posX) != 0) return false;
        if (Float.compare(that.posY, posY) != 0) return false;
        // Arrays.equals returns true when both arrays are null, and false when only one is null or
        // the lengths differ.
        if (!Arrays.equals(bestPosition, that.bestPosition)) return false;
        if (!Arrays.equals(betterPosition, that.betterPosition)) return false;
        // Null-safe check: two nulls match, one null fails, otherwise Image.equals decides. The
        // same pattern repeats for each reference field below.
        if (cardImage != null ? !cardImage.equals(that.cardImage) : that.cardImage != null)
            return false;
        if (cardImageRear != null ? !cardImageRear.equals(that.cardImageRear) : that.cardImageRear != null)
            return false;
        if (cardLargeImage != null ? !cardLargeImage.equals(that.cardLargeImage) : that.cardLargeImage != null)
            return false;
        if (cardMediumImage != null ? !cardMediumImage.equals(that.cardMediumImage) : that.cardMediumImage != null)
            return false;
        if (costPoint != null ? !costPoint.equals(that.costPoint) : that.costPoint != null)
            return false;
        if (defence != null ? !defence.equals(that.defence) : that.defence != null) return false;
        if (exp != null ? !exp.equals(that.exp) : that.exp != null) return false;
        if (level != null ? !level.equals(that.level) : that.level != null) return false;
        if (maxLevel != null ? !maxLevel.equals(that.maxLevel) : that.maxLevel != null)
            return false;
        if (nextExp != null ? !nextExp.equals(that.nextExp) : that.nextExp != null) return false;
        if (offence != null ? !offence.equals(that.offence) : that.offence != null) return false;
        if (playerName != null ? !playerName.equals(that.playerName) : that.playerName != null)
            return false;
        if (playerNameShorten != null ? !playerNameShorten.equals(that.playerNameShorten) : that.playerNameShorten != null)
            return false;
        if (positionId != null ? !positionId.equals(that.positionId) : that.positionId != null)
            return false;
        if (positionName != null ? !positionName.equals(that.positionName) : that.positionName != null)
            return false;
        if (power != null ? !power.equals(that.power) : that.power != null) return false;
        if (profile != null ? !profile.equals(that.profile) : that.profile != null) return false;
        if (speed != null ? !speed.equals(that.speed) : that.speed != null) return false;
        if (technique != null ? !technique.equals(that.technique) : that.technique != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the id and, for each field, multiplies the total by 31 and adds that field's
        // hash; a null reference adds 0.
        int result = formationDetailId;
        // Because -0.0f != +0.0f is false, both zeros add 0. Any other value adds its bit pattern,
        // for example 1.0f adds 1065353216. Equal objects still hash alike, since equals only ever
        // splits the two zeros apart.
        result = 31 * result + (posX != +0.0f ? Float.floatToIntBits(posX) : 0);
        result = 31 * result + (posY != +0.0f ? Float.floatToIntBits(posY) : 0);
        result = 31 * result + (positionId != null ? positionId.hashCode() : 0);
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        result = 31 * result + (bestPosition != null ? Arrays.hashCode(bestPosition) : 0);
        result = 31 * result + (betterPosition != null ? Arrays.hashCode(betterPosition) : 0);
        // XOR of the high and low 32 bits, then narrowed to int. For example, 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (userCardId ^ (userCardId >>> 32));
        result = 31 * result + cardId;
        result = 31 * result + (captain ? 1 : 0);
        result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
        result = 31 * result + (playerNameShorten != null ? playerNameShorten.hashCode() : 0);
        result = 31 * result + (cardImage != null ? cardImage.hashCode() : 0);
        result = 31 * result + (cardMediumImage != null ? cardMediumImage.hashCode() : 0);
        result = 31 * result + (cardLargeImage != null ? cardLargeImage.hashCode() : 0);
        result = 31 * result + (cardImageRear != null ? cardImageRear.hashCode() : 0);
        result = 31 * result + (offence != null ? offence.hashCode() : 0);
        result = 31 * result + (defence != null ? defence.hashCode() : 0);
        result = 31 * result + (technique != null ? technique.hashCode() : 0);
        result = 31 * result + (power != null ? power.hashCode() : 0);
        result = 31 * result + (speed != null ? speed.hashCode() : 0);
        result = 31 * result + (level != null ? level.hashCode() : 0);
        result = 31 * result + (maxLevel != null ? maxLevel.hashCode() : 0);
        result = 31 * result + (exp != null ? exp.hashCode() : 0);
        result = 31 * result + (nextExp != null ? nextExp.hashCode() : 0);
        result = 31 * result + (expRatio != +0.0f ? Float.floatToIntBits(expRatio) : 0);
        result = 31 * result + (costPoint != null ? costPoint.hashCode() : 0);
        result = 31 * result + (profile != null ? profile.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Strings are quoted with single quotes, arrays are shown through Arrays.toString, images
        // through their own toString, and null fields print as null.
        return "FormationDetailExtended{" +
                "formationDetailId=" + formationDetailId +
                ", x=" + posX +
                ", y=" + posY +
                ", positionId='" + positionId + '\'' +
                ", positionName='" + positionName + '\'' +
                ", bestPosition=" + Arrays.toString(bestPosition) +
                ", betterPosition=" + Arrays.toString(betterPosition) +
                ", userCardId=" + userCardId +
                ", cardId=" + cardId +
                ", isCaptain=" + captain +
                ", playerName='" + playerName + '\'' +
                ", playerNameShorten='" + playerNameShorten + '\'' +
                ", cardImage=" + cardImage +
                ", cardMediumImage=" + cardMediumImage +
                ", cardLargeImage=" + cardLargeImage +
                ", cardImageRear=" + cardImageRear +
                ", offence='" + offence + '\'' +
                ", defence='" + defence + '\'' +
                ", technique='" + technique + '\'' +
                ", power='" + power + '\'' +
                ", speed='" + speed + '\'' +
                ", level='" + level + '\'' +
                ", maxLevel='" + maxLevel + '\'' +
                ", exp='" + exp + '\'' +
                ", nextExp='" + nextExp + '\'' +
                ", expRatio=" + expRatio +
                ", costPoint='" + costPoint + '\'' +
                ", profile='" + profile + '\'' +
                '}';
    }
}
