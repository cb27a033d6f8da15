/*
 * Describes one slot of a formation as Gson reads it from JSON: its grid position, the card and
 * player placed there, the captain and rental flags, and two int arrays of positions. Values are
 * set only by deserialization and read through the getters. equals and hashCode cover every field,
 * comparing the arrays by content, so the hash stays consistent with equality.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class TargetFormationDetail implements Serializable {

    /**
     * Version tag for Java serialization; streams written under a different value are rejected
     * when read back.
     */
    private static final long serialVersionUID = -5552018881112029487L;

    @SerializedName("FormationDetailId")
    private int formationDetailId;
    /**
     * X and Y arrive as plain ints from the JSON. Nothing here bounds their range or fixes their
     * origin.
     */
    @SerializedName("X")
    private int x;
    @SerializedName("Y")
    private int y;
    @SerializedName("PositionId")
    private int positionId;
    @SerializedName("PositionName")
    private String positionName;
    @SerializedName("CardId")
    private int cardId;
    /**
     * Image is compared and hashed through its own equals and hashCode, so this class's equality
     * depends on them.
     */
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
     * The BestPosition and BetterPosition arrays are kept exactly as Gson builds them, and either
     * may be null when the key is absent.
     */
    @SerializedName("BestPosition")
    private int[] bestPosition;
    @SerializedName("BetterPosition")
    private int[] betterPosition;

    public int getFormationDetailId() {

        return formationDetailId;
    }

    public int getX() {

        return x;
    }

    public int getY() {

        return y;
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
     * Returns the array itself, not a copy. A caller that writes into it changes this object's
     * equality and hash, which matters if the object is already a key in a hash set or map.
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
        if (o == null || getClass() != o.getClass()) return false;

        TargetFormationDetail that = (TargetFormationDetail) o;

        // Primitive fields are compared first, then the arrays and objects, so mismatches cheap to
        // detect stop the comparison early.
        if (cardId != that.cardId) return false;
        if (formationDetailId != that.formationDetailId) return false;
        if (captain != that.captain) return false;
        if (rental != that.rental) return false;
        if (playerId != that.playerId) return false;
        if (positionId != that.positionId) return false;
        if (rentalRestNum != that.rentalRestNum) return false;
        if (x != that.x) return false;
        if (y != that.y) return false;
        // Arrays.equals compares element by element and treats two null arrays as equal. For
        // example, {1,2} and {1,2} match, but {1,2} and {2,1} do not.
        if (!Arrays.equals(bestPosition, that.bestPosition)) return false;
        if (!Arrays.equals(betterPosition, that.betterPosition))
            return false;
        if (cardImage != null ? !cardImage.equals(that.cardImage) : that.cardImage != null)
            return false;
        // playerName, playerNameShorten, positionName and rank may be null, as may cardImage and
        // the two arrays; two null values count as equal.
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

        // Folds all sixteen fields with the 31 multiplier. A boolean adds 1 or 0, and an array
        // adds Arrays.hashCode of its contents, so two arrays equal by content hash alike.
        int result = formationDetailId;

        result = 31 * result + x;
        result = 31 * result + y;
        result = 31 * result + positionId;
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        result = 31 * result + cardId;
        result = 31 * result + (cardImage != null ? cardImage.hashCode() : 0);
        result = 31 * result + playerId;
        result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
        result = 31 * result + (playerNameShorten != null ? playerNameShorten.hashCode() : 0);
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        result = 31 * result + (captain ? 1 : 0);
        result = 31 * result + (rental ? 1 : 0);
        result = 31 * result + rentalRestNum;
        // Arrays.hashCode already returns 0 for null, so the null test gives the same result as
        // calling it directly.
        result = 31 * result + (bestPosition != null ? Arrays.hashCode(bestPosition) : 0);
        result = 31 * result + (betterPosition != null ? Arrays.hashCode(betterPosition) : 0);

        return result;
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder("TargetFormationDetail{");
        sb.append("formationDetailId=").append(formationDetailId);
        sb.append(", x=").append(x);
        sb.append(", y=").append(y);
        sb.append(", positionId=").append(positionId);
        sb.append(", positionName='").append(positionName).append('\'');
        sb.append(", cardId=").append(cardId);
        sb.append(", cardImage=").append(cardImage);
        sb.append(", playerId=").append(playerId);
        sb.append(", playerName='").append(playerName).append('\'');
        sb.append(", playerNameShorten='").append(playerNameShorten).append('\'');
        sb.append(", rank='").append(rank).append('\'');
        sb.append(", isCaptain=").append(captain);
        sb.append(", isRental=").append(rental);
        sb.append(", rentalRestNum=").append(rentalRestNum);
        // Arrays.toString prints contents such as [3, 7], or the word null for a null array.
        sb.append(", bestPosition=").append(Arrays.toString(bestPosition));
        sb.append(", betterPosition=").append(Arrays.toString(betterPosition));
        sb.append('}');

        return sb.toString();
    }
}
