/*
 * Describes a card with a player name, offence and defence values, a position name and a card
 * image, which Gson fills through @SerializedName keys and getters read. equals and hashCode both
 * cover all five fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataCaptainCard implements Serializable {

    private static final long serialVersionUID = -4110299928166282714L;

    @SerializedName("PlayerName")
    private String playerName;

    @SerializedName("Offence")
    private int offence;

    @SerializedName("Defence")
    private int defence;

    @SerializedName("PositionName")
    private String positionName;

    @SerializedName("CardImage")
    private Image cardImage;


    public String getPlayerName() {
        return playerName;
    }

    public int getOffence() {
        return offence;
    }

    public int getDefence() {
        return defence;
    }

    public String getPositionName() {
        return positionName;
    }

    public Image getCardImage() {
        return cardImage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataCaptainCard that = (AppDataCaptainCard) o;

        // The int comparisons come first because they cost least. The references follow, with two
        // nulls counting as equal.
        if (defence != that.defence) return false;
        if (offence != that.offence) return false;
        if (cardImage != null ? !cardImage.equals(that.cardImage) : that.cardImage != null)
            return false;
        if (playerName != null ? !playerName.equals(that.playerName) : that.playerName != null)
            return false;
        return !(positionName != null ? !positionName.equals(that.positionName) : that.positionName != null);

    }

    @Override
    public int hashCode() {
        // offence and defence are added as raw ints, so the hash wraps silently on overflow. For
        // example, a null name, offence 5, defence 3 and null position and image give the steps 0,
        // 5, 31*5+3 = 158, 4898, then 151838.
        int result = playerName != null ? playerName.hashCode() : 0;
        result = 31 * result + offence;
        result = 31 * result + defence;
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        result = 31 * result + (cardImage != null ? cardImage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataCaptainCard{" +
                "playerName='" + playerName + '\'' +
                ", offence=" + offence +
                ", defence=" + defence +
                ", positionName='" + positionName + '\'' +
                ", cardImage=" + cardImage +
                '}';
    }
}
