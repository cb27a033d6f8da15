/*
 * Holds one player card from the gacha API, read by Gson and exposed to other code through the
 * GachaCard interface. The getters marked @Override implement that interface. The other getters
 * return data that belongs to this draw, such as the new flag, history id and position name. All
 * values are set by deserialization alone, since there is no constructor or setter. equals and
 * hashCode cover every field, including the contents of both position arrays.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.scout.GachaCard;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Gacha API player card information
 */

public class GachaPlayerCardInfo implements GachaCard, Serializable {

    private static final long serialVersionUID = 4376755393429370142L;

    /**
     * The only double field. Equality uses Double.compare on it, and the hash uses its bit
     * pattern.
     */
    @SerializedName("ExpRatio")
    private double expRatio;

    /**
     * An int code stored separately from positionName. Neither value is derived from the other
     * here.
     */
    @SerializedName("BasePosition")
    private int basePosition;

    @SerializedName("Rank")
    private String rank;

    @SerializedName("ClubName")
    private String clubName;

    @SerializedName("CardId")
    private int cardId;

    @SerializedName("CardImage")
    private Image cardImage;

    @SerializedName("CardImageRear")
    private Image cardImageRear;

    @SerializedName("CostPoint")
    private int costPoint;

    @SerializedName("Profile")
    private String profile;

    /**
     * Gson fills this from a JSON array. A missing key leaves it null rather than an empty array.
     */
    @SerializedName("BestPosition")
    private int[] bestPosition;

    @SerializedName("BetterPosition")
    private int[] betterPosition;

    @SerializedName("Level")
    private int level;

    @SerializedName("MaxLevel")
    private int maxLevel;

    @SerializedName("Exp")
    private int exp;

    @SerializedName("NextExp")
    private int nextExp;

    @SerializedName("Offence")
    private int offence;

    @SerializedName("Defence")
    private int defence;

    @SerializedName("Technique")
    private int technique;

    @SerializedName("Speed")
    private int speed;

    @SerializedName("Power")
    private int power;

    @SerializedName("PlayerName")
    private String playerName;

    @SerializedName("IsNew")
    private boolean newFlag;

    /**
     * Takes part in equality, so the same card drawn twice yields two unequal objects.
     */
    @SerializedName("HistoryId")
    private int historyId;

    @SerializedName("PositionName")
    private String positionName;

    /**
     * Returns the ratio exactly as sent. Nothing here computes it from exp and nextExp.
     */
    @Override
    public double getExpRatio() {
        return expRatio;
    }

    public int getBasePosition() {
        return basePosition;
    }

    public String getRank() {
        return rank;
    }

    public String getClubName() {
        return clubName;
    }

    public int getCardId() {
        return cardId;
    }

    /**
     * Card equality relies on Image.equals for this image and for the rear image.
     */
    @Override
    public Image getCardImage() {
        return cardImage;
    }

    @Override
    public Image getCardImageRear() {
        return cardImageRear;
    }

    @Override
    public int getCostPoint() {
        return costPoint;
    }

    @Override
    public String getProfile() {
        return profile;
    }

    /**
     * Returns the field's own array, so writing into it changes this object's equals and hashCode.
     * Copy the array before modifying it.
     */
    @Override
    public int[] getBestPosition() {
        return bestPosition;
    }

    @Override
    public int[] getBetterPosition() {
        return betterPosition;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getMaxLevel() {
        return maxLevel;
    }

    @Override
    public int getExp() {
        return exp;
    }

    @Override
    public int getNextExp() {
        return nextExp;
    }

    @Override
    public int getOffence() {
        return offence;
    }

    @Override
    public int getDefence() {
        return defence;
    }

    @Override
    public int getTechnique() {
        return technique;
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    @Override
    public int getPower() {
        return power;
    }

    @Override
    public String getPlayerName() {
        return playerName;
    }

    public boolean isNew() {
        return newFlag;
    }

    public int getHistoryId() {
        return historyId;
    }

    public String getPositionName() {
        return positionName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GachaPlayerCardInfo that = (GachaPlayerCardInfo) o;

        if (basePosition != that.basePosition) return false;
        if (cardId != that.cardId) return false;
        if (costPoint != that.costPoint) return false;
        if (defence != that.defence) return false;
        if (exp != that.exp) return false;
        // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different, which
        // matches the bit-based hash below. Plain == would do the opposite in both cases.
        if (Double.compare(that.expRatio, expRatio) != 0) return false;
        if (historyId != that.historyId) return false;
        if (newFlag != that.newFlag) return false;
        if (level != that.level) return false;
        if (maxLevel != that.maxLevel) return false;
        if (nextExp != that.nextExp) return false;
        if (offence != that.offence) return false;
        if (power != that.power) return false;
        if (speed != that.speed) return false;
        if (technique != that.technique) return false;
        // Arrays.equals compares contents in order and treats two null arrays as equal. So {1, 2}
        // equals a separate {1, 2}, but not {2, 1}.
        if (!Arrays.equals(bestPosition, that.bestPosition)) return false;
        if (!Arrays.equals(betterPosition, that.betterPosition)) return false;
        if (cardImage != null ? !cardImage.equals(that.cardImage) : that.cardImage != null)
            return false;
        if (cardImageRear != null ? !cardImageRear.equals(that.cardImageRear) : that.cardImageRear != null)
            return false;
        if (clubName != null ? !clubName.equals(that.clubName) : that.clubName != null)
            return false;
        if (playerName != null ? !playerName.equals(that.playerName) : that.playerName != null)
            return false;
        if (positionName != null ? !positionName.equals(that.positionName) : that.positionName != null)
            return false;
        if (profile != null ? !profile.equals(that.profile) : that.profile != null)
            return false;
        return rank != null ? rank.equals(that.rank) : that.rank == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Folds the 64-bit pattern of the double into an int by XORing its high and low halves,
        // the same way Double.hashCode does. For 0.0 every bit is zero, so the seed is 0.
        temp = Double.doubleToLongBits(expRatio);
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + basePosition;
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        result = 31 * result + (clubName != null ? clubName.hashCode() : 0);
        result = 31 * result + cardId;
        result = 31 * result + (cardImage != null ? cardImage.hashCode() : 0);
        result = 31 * result + (cardImageRear != null ? cardImageRear.hashCode() : 0);
        result = 31 * result + costPoint;
        result = 31 * result + (profile != null ? profile.hashCode() : 0);
        // Arrays.hashCode works on contents, which keeps it consistent with Arrays.equals above. A
        // missing array adds 0.
        result = 31 * result + (bestPosition != null ? Arrays.hashCode(bestPosition) : 0);
        result = 31 * result + (betterPosition != null ? Arrays.hashCode(betterPosition) : 0);
        result = 31 * result + level;
        result = 31 * result + maxLevel;
        result = 31 * result + exp;
        result = 31 * result + nextExp;
        result = 31 * result + offence;
        result = 31 * result + defence;
        result = 31 * result + technique;
        result = 31 * result + speed;
        result = 31 * result + power;
        result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
        // true adds 1 and false adds 0, so two cards that differ only in the new flag also get
        // different hashes.
        result = 31 * result + (newFlag ? 1 : 0);
        result = 31 * result + historyId;
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        return result;
    }

    /**
     * Arrays.toString prints the contents, such as [1, 3], instead of the array's identity string.
     */
    @Override
    public String toString() {
        return "GachaPlayerCardInfo{" +
                "expRatio=" + expRatio +
                ", basePosition=" + basePosition +
                ", rank='" + rank + '\'' +
                ", clubName='" + clubName + '\'' +
                ", cardId=" + cardId +
                ", cardImage=" + cardImage +
                ", cardImageRear=" + cardImageRear +
                ", costPoint=" + costPoint +
                ", profile='" + profile + '\'' +
                ", bestPosition=" + Arrays.toString(bestPosition) +
                ", betterPosition=" + Arrays.toString(betterPosition) +
                ", level=" + level +
                ", maxLevel=" + maxLevel +
                ", exp=" + exp +
                ", nextExp=" + nextExp +
                ", offence=" + offence +
                ", defence=" + defence +
                ", technique=" + technique +
                ", speed=" + speed +
                ", power=" + power +
                ", playerName='" + playerName + '\'' +
                ", isNew=" + newFlag +
                ", historyId=" + historyId +
                ", positionName='" + positionName + '\'' +
                '}';
    }
}
