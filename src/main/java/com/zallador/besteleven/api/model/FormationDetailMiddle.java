/*
 * Holds one formation slot with integer coordinates, an int position id, and the card and player
 * placed there, including captain and rental flags. Gson fills the fields from the JSON keys named
 * in each @SerializedName, and the class has only getters. equals and hashCode both use all 16
 * instance fields, with int and boolean fields compared directly and arrays compared element by
 * element.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

@SuppressWarnings("unused")
public class FormationDetailMiddle implements Serializable {

    /**
     * Stream version id for Java serialization; each class checks its own value, so the same
     * number in another class has no effect here.
     */
    private static final long serialVersionUID = -4111411141144114411L;
    @SerializedName("FormationDetailId")
    private int formationDetailId;
    /**
     * Coordinates are ints here, so equals compares them with != and hashCode adds them unchanged.
     */
    @SerializedName("X")
    private int posX;
    @SerializedName("Y")
    private int posY;
    /**
     * Unlike a string id, this int compares numerically.
     */
    @SerializedName("PositionId")
    private int positionId;
    @SerializedName("PositionName")
    private String positionName;
    @SerializedName("CardId")
    private int cardId;
    @SerializedName("CardImage")
    private Image cardImage;
    @SerializedName("PlayerId")
    private int playerId;
    @SerializedName("PlayerName")
    private String playerName;
    @SerializedName("PlayerNameShorten")
    private String playerNameShorten;
    @SerializedName("Rank")
    private String rank;
    @SerializedName("IsCaptain")
    private boolean captain;
    @SerializedName("IsRental")
    private boolean rental;
    @SerializedName("RentalRestNum")
    private int rentalRestNum;
    /**
     * Both arrays are compared by content in equals and hashed with Arrays.hashCode.
     */
    @SerializedName("BestPosition")
    private int[] bestPosition;
    @SerializedName("BetterPosition")
    private int[] betterPosition;

    /**
     * Public no-arg constructor that Gson can call before filling fields; a direct call leaves
     * references null and numbers zero.
     */
    public FormationDetailMiddle() {
    }

    public int getFormationDetailId() {
        return formationDetailId;
    }

    public int getX() {
        return posX;
    }

    public int getY() {
        return posY;
    }

    public int getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getCardId() {
        return cardId;
    }

    public Image getCardImage() {
        return cardImage;
    }

    public int getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerNameShorten() {
        return playerNameShorten;
    }

    public String getRank() {
        return rank;
    }

    public boolean isCaptain() {
        return captain;
    }

    public boolean isRental() {
        return rental;
    }

    public int getRentalRestNum() {
        return rentalRestNum;
    }

    /**
     * Returns the stored array itself, so changes made through it change equality and hashing.
     */
    public int[] getBestPosition() {
        return bestPosition;
    }

    public int[] getBetterPosition() {
        return betterPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance is never equal to this class.
        if (o == null || getClass() != o.getClass()) return false;

        FormationDetailMiddle that = (FormationDetailMiddle) o;

        if (cardId != that.cardId) return false;
        if (formationDetailId != that.formationDetailId) return false;
        if (captain != that.captain) return false;
        if (rental != that.rental) return false;
        if (playerId != that.playerId) return false;
        if (positionId != that.positionId) return false;
        if (rentalRestNum != that.rentalRestNum) return false;
        // Exact integer comparison; no tolerance is applied to coordinates.
        if (posX != that.posX) return false;
        if (posY != that.posY) return false;
        // Null matches null; otherwise lengths and elements must match in order.
        if (!Arrays.equals(bestPosition, that.bestPosition)) return false;
        if (!Arrays.equals(betterPosition, that.betterPosition)) return false;
        // Null-safe comparison via Image.equals; the same pattern follows for each string field.
        if (cardImage != null ? !cardImage.equals(that.cardImage) : that.cardImage != null)
            return false;
        if (playerName != null ? !playerName.equals(that.playerName) : that.playerName != null)
            return false;
        if (playerNameShorten != null ? !playerNameShorten.equals(that.playerNameShorten) : that.playerNameShorten != null)
            return false;
        if (positionName != null ? !positionName.equals(that.positionName) : that.positionName != null)
            return false;
        if (rank != null ? !rank.equals(that.rank) : that.rank != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each step is total times 31 plus the field value; for example, formationDetailId 2 and X
        // 3 give 31 * 2 + 3 = 65 before Y is added.
        int result = formationDetailId;
        result = 31 * result + posX;
        result = 31 * result + posY;
        result = 31 * result + positionId;
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        result = 31 * result + cardId;
        result = 31 * result + (cardImage != null ? cardImage.hashCode() : 0);
        result = 31 * result + playerId;
        result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
        result = 31 * result + (playerNameShorten != null ? playerNameShorten.hashCode() : 0);
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (captain ? 1 : 0);
        result = 31 * result + (rental ? 1 : 0);
        result = 31 * result + rentalRestNum;
        result = 31 * result + (bestPosition != null ? Arrays.hashCode(bestPosition) : 0);
        result = 31 * result + (betterPosition != null ? Arrays.hashCode(betterPosition) : 0);
        return result;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, arrays are printed by content, and null
        // prints as null.
        return "FormationDetailMiddle{" +
                "formationDetailId=" + formationDetailId +
                ", x=" + posX +
                ", y=" + posY +
                ", positionId=" + positionId +
                ", positionName='" + positionName + '\'' +
                ", cardId=" + cardId +
                ", cardImage=" + cardImage +
                ", playerId=" + playerId +
                ", playerName='" + playerName + '\'' +
                ", playerNameShorten='" + playerNameShorten + '\'' +
                ", rank='" + rank + '\'' +
                ", isCaptain=" + captain +
                ", isRental=" + rental +
                ", rentalRestNum=" + rentalRestNum +
                ", bestPosition=" + Arrays.toString(bestPosition) +
                ", betterPosition=" + Arrays.toString(betterPosition) +
                '}';
    }
}
