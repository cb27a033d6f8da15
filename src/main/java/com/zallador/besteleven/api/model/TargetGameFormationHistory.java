/*
 * Records, for one game, one placed card in the formation used: the game id, the slot and its grid
 * coordinates, the card and player, the captain flag and two position arrays. Gson fills it from
 * JSON and callers only read it back. equals and hashCode take in every field, arrays by content,
 * so equal records hash alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class TargetGameFormationHistory implements Serializable {

    /**
     * Version tag for Java serialization; altering it makes previously written streams unreadable
     * as this class.
     */
    private static final long serialVersionUID = -1111222223333344444L;

    /**
     * gameId is a long, unlike the other ids, so hashCode folds it into an int before combining it
     * with the rest.
     */
    @SerializedName("GameId")
    private long gameId;
    @SerializedName("FormationDetailId")
    private int formationDetailId;
    @SerializedName("X")
    private int x;
    @SerializedName("Y")
    private int y;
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
    @SerializedName("IsCaptain")
    private boolean captain;
    @SerializedName("BestPosition")
    private int[] bestPosition;
    @SerializedName("BetterPosition")
    private int[] betterPosition;
    @SerializedName("PositionId")
    private int positionId;

    public long getGameId() {

        return gameId;
    }

    public int getFormationDetailId() {

        return formationDetailId;
    }

    public int getX() {

        return x;
    }

    public int getY() {

        return y;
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

    public boolean isCaptain() {

        return captain;
    }

    /**
     * The array is handed out without copying, so writes through it alter this record's equality
     * and hash.
     */
    public int[] getBestPosition() {

        return bestPosition;
    }

    public int[] getBetterPosition() {

        return betterPosition;
    }

    public int getPositionId() {

        return positionId;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TargetGameFormationHistory that = (TargetGameFormationHistory) o;

        if (cardId != that.cardId) return false;
        if (formationDetailId != that.formationDetailId) return false;
        if (gameId != that.gameId) return false;
        if (captain != that.captain) return false;
        if (playerId != that.playerId) return false;
        if (positionId != that.positionId) return false;
        if (x != that.x) return false;
        if (y != that.y) return false;
        // Arrays.equals matches the arrays by length and elements in order, treating two null
        // arrays as equal.
        if (!Arrays.equals(bestPosition, that.bestPosition)) return false;
        if (!Arrays.equals(betterPosition, that.betterPosition))
            return false;
        if (cardImage != null ? !cardImage.equals(that.cardImage) : that.cardImage != null)
            return false;
        // playerName, playerNameShorten and cardImage may be null; two null values count as equal.
        if (playerName != null ? !playerName.equals(that.playerName) : that.playerName != null)
            return false;
        if (playerNameShorten != null ? !playerNameShorten.equals(that.playerNameShorten) : that.playerNameShorten != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {

        // XORs the high 32 bits of gameId onto the low 32, the same fold Long.hashCode uses, so
        // ids that differ only in their upper half still tend to hash apart. For example, gameId
        // 4294967297 (2^32+1) gives (2^32+1) ^ 1 = 2^32, which casts to 0.
        int result = (int) (gameId ^ (gameId >>> 32));

        result = 31 * result + formationDetailId;
        result = 31 * result + x;
        result = 31 * result + y;
        result = 31 * result + cardId;
        result = 31 * result + (cardImage != null ? cardImage.hashCode() : 0);
        result = 31 * result + playerId;
        result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
        result = 31 * result + (playerNameShorten != null ? playerNameShorten.hashCode() : 0);
        // A boolean adds 1 or 0; an array adds 0 when null, otherwise its content hash.
        result = 31 * result + (captain ? 1 : 0);
        result = 31 * result + (bestPosition != null ? Arrays.hashCode(bestPosition) : 0);
        result = 31 * result + (betterPosition != null ? Arrays.hashCode(betterPosition) : 0);
        result = 31 * result + positionId;

        return result;
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder("TargetGameFormationHistory{");
        sb.append("gameId=").append(gameId);
        sb.append(", formationDetailId=").append(formationDetailId);
        sb.append(", x=").append(x);
        sb.append(", y=").append(y);
        sb.append(", cardId=").append(cardId);
        sb.append(", cardImage=").append(cardImage);
        sb.append(", playerId=").append(playerId);
        sb.append(", playerName='").append(playerName).append('\'');
        sb.append(", playerNameShorten='").append(playerNameShorten).append('\'');
        sb.append(", isCaptain=").append(captain);
        // Arrays.toString renders the contents, such as [4, 9], or null.
        sb.append(", bestPosition=").append(Arrays.toString(bestPosition));
        sb.append(", betterPosition=").append(Arrays.toString(betterPosition));
        sb.append(", positionId=").append(positionId);
        sb.append('}');

        return sb.toString();
    }
}
