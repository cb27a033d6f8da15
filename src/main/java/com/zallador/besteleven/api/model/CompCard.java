/*
 * Holds one card's display data and its offence, defence, technique, power, speed and cost values,
 * as filled by Gson from the JSON keys in its annotations and read through getters only. It
 * overrides neither equals nor hashCode, so two instances are equal only when they are the same
 * object.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompCard implements Serializable {

    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("CardId")
    private int cardId;

    @SerializedName("CardImage")
    private Image cardImage;

    @SerializedName("PlayerName")
    private String playerName;

    @SerializedName("Rank")
    private String rank;

    /**
     * The position is stored as a number and as a name in positionName. This class does not tie
     * the two together; both come straight from JSON.
     */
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

    public int getTechnique() {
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
}
