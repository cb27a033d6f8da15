/*
 * Records one player slot in a past game's formation: its grid coordinates, the card and player
 * placed there, captaincy, and two int arrays bound to BestPosition and BetterPosition. Every
 * field has a setter, so it can be filled either by Gson from the JSON keys on the fields or by
 * hand. No equals or hashCode is declared, so two instances compare by identity only, even when
 * all their fields match.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

/**
 * ゲームの陣形履歴。<br>
 */
public class GameFormationHistory implements Serializable {

    private static final long serialVersionUID = 1000128412411281142L;

    /**
     * The only long field; the other ids are int, so any code copying gameId into an int must
     * allow for the wider range.
     */
    @SerializedName("GameId")
    private long gameId;

    @SerializedName("FormationDetailId")
    private int formationDetailId;

    /**
     * X and Y are plain ints with no range check here; whatever the JSON or a setter supplies is
     * stored as is.
     */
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
    private boolean isCaptain;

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
        return isCaptain;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this object.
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

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setFormationDetailId(int formationDetailId) {
        this.formationDetailId = formationDetailId;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setCardImage(Image cardImage) {
        this.cardImage = cardImage;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPlayerNameShorten(String playerNameShorten) {
        this.playerNameShorten = playerNameShorten;
    }

    /**
     * Assigns without this. because the parameter name captain differs from the field name
     * isCaptain.
     */
    public void setCaptain(boolean captain) {
        isCaptain = captain;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show up
     * here.
     */
    public void setBestPosition(int[] bestPosition) {
        this.bestPosition = bestPosition;
    }

    public void setBetterPosition(int[] betterPosition) {
        this.betterPosition = betterPosition;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the array contents, or null for a null array; plain concatenation
        // would print only the array's type and identity hash.
        return "GameFormationHistory{" +
                "gameId=" + gameId +
                ", formationDetailId=" + formationDetailId +
                ", x=" + x +
                ", y=" + y +
                ", cardId=" + cardId +
                ", cardImage=" + cardImage +
                ", playerId=" + playerId +
                ", playerName='" + playerName + '\'' +
                ", playerNameShorten='" + playerNameShorten + '\'' +
                ", isCaptain=" + isCaptain +
                ", bestPosition=" + Arrays.toString(bestPosition) +
                ", betterPosition=" + Arrays.toString(betterPosition) +
                ", positionId=" + positionId +
                '}';
    }
}
