/*
 * Holds a captain card as parsed from JSON: player name, level and max level, an Image, card and
 * user-card IDs, and offence, defence, position and cost values held as strings. Fields are
 * read-only through getters. equals, hashCode and toString are written over the same nine fields,
 * with Image compared through its own equals and hashCode, so the equals/hashCode contract holds
 * as long as Image keeps it.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class Captain implements Serializable {

    /**
     * Fixed stream version; changing it makes earlier serialized instances fail to load.
     */
    private static final long serialVersionUID = -5288631727512090112L;

    @SerializedName("PlayerName")
    private String playerName;

    @SerializedName("MaxLevel")
    private int maxLevel;

    @SerializedName("CardImage")
    private Image cardImage;

    @SerializedName("Level")
    private int level;

    @SerializedName("CardId")
    private int cardId;

    /**
     * A long, unlike the int cardId, so values above 2147483647 fit without Gson rejecting them.
     */
    @SerializedName("UserCardId")
    private long userCardId;

    /**
     * Offence, defence and cost are strings even though they read as numbers, so equals compares
     * text: "10" and "010" differ, and arithmetic needs parsing first.
     */
    @SerializedName("Offence")
    private String offence;

    @SerializedName("Defence")
    private String defence;

    @SerializedName("PositionName")
    private String positionName;

    @SerializedName("CostPoint")
    private String costPoint;

    public String getPlayerName() {
        return playerName;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public Image getCardImage() {
        return cardImage;
    }

    public int getLevel() {
        return level;
    }

    public int getCardId() {
        return cardId;
    }

    public long getUserCardId() {
        return userCardId;
    }

    public String getOffence() {
        return offence;
    }

    public String getDefence() {
        return defence;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getCostPoint() {
        return costPoint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Captain captain = (Captain) o;

        if (cardId != captain.cardId) return false;
        if (level != captain.level) return false;
        if (maxLevel != captain.maxLevel) return false;
        // Image comparison delegates to Image.equals; null on both sides counts as a match.
        if (cardImage != null ? !cardImage.equals(captain.cardImage) : captain.cardImage != null)
            return false;
        if (costPoint != null ? !costPoint.equals(captain.costPoint) : captain.costPoint != null)
            return false;
        if (defence != null ? !defence.equals(captain.defence) : captain.defence != null)
            return false;
        if (offence != null ? !offence.equals(captain.offence) : captain.offence != null)
            return false;
        if (playerName != null ? !playerName.equals(captain.playerName) : captain.playerName != null)
            return false;
        return !(positionName != null ? !positionName.equals(captain.positionName) : captain.positionName != null);
    }

    @Override
    public int hashCode() {
        // Nine terms folded with 31 in declaration order; the running product soon exceeds int
        // range and wraps, which is harmless for hashing.
        int result = playerName != null ? playerName.hashCode() : 0;
        result = 31 * result + maxLevel;
        result = 31 * result + (cardImage != null ? cardImage.hashCode() : 0);
        result = 31 * result + level;
        result = 31 * result + cardId;
        result = 31 * result + (offence != null ? offence.hashCode() : 0);
        result = 31 * result + (defence != null ? defence.hashCode() : 0);
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        result = 31 * result + (costPoint != null ? costPoint.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Strings are printed in single quotes, numbers and the Image unquoted, so a null string
        // shows as 'null'.
        return "Captain{" +
                "playerName='" + playerName + '\'' +
                ", maxLevel=" + maxLevel +
                ", cardImage=" + cardImage +
                ", level=" + level +
                ", cardId=" + cardId +
                ", offence='" + offence + '\'' +
                ", defence='" + defence + '\'' +
                ", positionName='" + positionName + '\'' +
                ", costPoint='" + costPoint + '\'' +
                '}';
    }
}
