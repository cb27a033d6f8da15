/*
 * Holds a short card summary that Gson reads from a JSON object: id, image, player name, rank and
 * position. It also holds the five stats Offence, Defence, Technique, Power and Speed, plus
 * CostPoint and NeedCoin. Fields are bound to capitalised keys by @SerializedName and exposed only
 * through getters. equals, hashCode and toString each cover all 13 fields, so cards parsed from
 * identical JSON are equal and hash alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There are no setters or constructors: Gson fills the fields after the implicit no-argument
 * constructor, and any key missing from the JSON leaves 0 or null.
 */
public class ScoutCard implements Serializable {

    // Serial Version UID
    private static final long serialVersionUID = -1118172772902827235L;

    // Attributes

    @SerializedName("CardId")
    private int cardId;

    @SerializedName("CardImage")
    private Image cardImage;

    @SerializedName("PlayerName")
    private String playerName;

    @SerializedName("Rank")
    private String rank;

    @SerializedName("BasePosition")
    private int basePosition;

    @SerializedName("PositionName")
    private String positionName;

    @SerializedName("Offence")
    private int offence;

    @SerializedName("Defence")
    private int defence;

    @SerializedName("Technique")
    private int technique;

    @SerializedName("Power")
    private int power;

    @SerializedName("Speed")
    private int speed;

    @SerializedName("CostPoint")
    private int costPoint;

    @SerializedName("NeedCoin")
    private int needCoin;

    // Getter

    public int getCardId() {
        return cardId;
    }

    public Image getCardImage() {
        return cardImage;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getRank() {
        return rank;
    }

    public int getBasePosition() {
        return basePosition;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getOffence() {
        return offence;
    }

    public int getDefence() {
        return defence;
    }

    /**
     * Returns technique, read from the "Technique" key; callers reach the value only under this
     * getter name.
     */
    public int getTexhnique() {
        return technique;
    }

    public int getPower() {
        return power;
    }

    public int getSpeed() {
        return speed;
    }

    public int getCostPoint() {
        return costPoint;
    }

    public int getNeedCoin() {
        return needCoin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScoutCard scoutCard = (ScoutCard) o;

        // The nine int fields are compared first. The four reference fields after them use the
        // null-safe pattern, where two nulls match and null against a value does not.
        if (basePosition != scoutCard.basePosition) return false;
        if (cardId != scoutCard.cardId) return false;
        if (costPoint != scoutCard.costPoint) return false;
        if (defence != scoutCard.defence) return false;
        if (needCoin != scoutCard.needCoin) return false;
        if (offence != scoutCard.offence) return false;
        if (power != scoutCard.power) return false;
        if (speed != scoutCard.speed) return false;
        if (technique != scoutCard.technique) return false;
        if (cardImage != null ? !cardImage.equals(scoutCard.cardImage) : scoutCard.cardImage != null)
            return false;
        if (playerName != null ? !playerName.equals(scoutCard.playerName) : scoutCard.playerName != null)
            return false;
        if (positionName != null ? !positionName.equals(scoutCard.positionName) : scoutCard.positionName != null)
            return false;
        return !(rank != null ? !rank.equals(scoutCard.rank) : scoutCard.rank != null);

    }

    @Override
    public int hashCode() {
        // Folds all 13 fields in declaration order as 31 * result + fieldHash, with null
        // references as 0. With cardId 7 and cardImage and playerName null, the first steps give
        // 7, 217 and 6727. Later steps may overflow int and wrap.
        int result = cardId;
        result = 31 * result + (cardImage != null ? cardImage.hashCode() : 0);
        result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        result = 31 * result + basePosition;
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        result = 31 * result + offence;
        result = 31 * result + defence;
        result = 31 * result + technique;
        result = 31 * result + power;
        result = 31 * result + speed;
        result = 31 * result + costPoint;
        result = 31 * result + needCoin;
        return result;
    }

    @Override
    public String toString() {
        // Strings are printed in single quotes, so null shows as 'null'. cardImage prints through
        // Image's toString, and the technique value appears under the label texhnique.
        return "ScoutCard{" +
                "cardId=" + cardId +
                ", cardImage=" + cardImage +
                ", playerName='" + playerName + '\'' +
                ", rank='" + rank + '\'' +
                ", basePosition=" + basePosition +
                ", positionName='" + positionName + '\'' +
                ", offence=" + offence +
                ", defence=" + defence +
                ", texhnique=" + technique +
                ", power=" + power +
                ", speed=" + speed +
                ", costPoint=" + costPoint +
                ", needCoin=" + needCoin +
                '}';
    }
}
