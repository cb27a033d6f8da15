/*
 * Describes one slot of a formation: its ids, grid coordinates and position, the card placed there
 * with its player name and captain flag, the club, and two team-style bonus values. Unlike the
 * response wrappers it is fully mutable, with an all-field constructor and a setter for each
 * field. It defines no equals or hashCode, so two instances compare by identity only.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserFormationDetail implements Serializable {
    private static final long serialVersionUID = -4532010386573820184L;

    @SerializedName("FormationId")
    private int formationId;

    @SerializedName("FormationDetailId")
    private int formationDetailId;

    /**
     * X and Y are plain ints taken from the JSON keys "X" and "Y", with no bounds applied here.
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
     * cardImage and clubImage are null when the JSON omits them, and the getters return the stored
     * reference itself.
     */
    @SerializedName("CardImage")
    private Image cardImage;

    @SerializedName("PlayerName")
    private String playerName;

    /**
     * The JSON key IsCaptain maps to the field captain, so the accessors follow the boolean bean
     * pattern isCaptain and setCaptain.
     */
    @SerializedName("IsCaptain")
    private boolean captain;

    @SerializedName("ClubId")
    private int clubId;

    @SerializedName("ClubImage")
    private Image clubImage;

    /**
     * The offence and defence bonuses are stored separately and are never combined in this class.
     */
    @SerializedName("TeamStyleOffenceBonus")
    private int teamStyleOffenceBonus;

    @SerializedName("TeamStyleDefenceBonus")
    private int teamStyleDefenceBonus;

    /**
     * Arguments are assigned in the order of the field declarations; many are ints, so swapping
     * two adjacent int arguments such as x and y still compiles.
     */
    public UserFormationDetail(int formationId, int formationDetailId, int x, int y, int positionId, String positionName, int cardId, Image cardImage, String playerName, boolean captain, int clubId, Image clubImage, int teamStyleOffenceBonus, int teamStyleDefenceBonus) {
        this.formationId = formationId;
        this.formationDetailId = formationDetailId;
        this.x = x;
        this.y = y;
        this.positionId = positionId;
        this.positionName = positionName;
        this.cardId = cardId;
        this.cardImage = cardImage;
        this.playerName = playerName;
        this.captain = captain;
        this.clubId = clubId;
        this.clubImage = clubImage;
        this.teamStyleOffenceBonus = teamStyleOffenceBonus;
        this.teamStyleDefenceBonus = teamStyleDefenceBonus;
    }

    /**
     * Setters change the instance in place without validating input, so every holder of a shared
     * reference sees the new value.
     */
    public int getFormationId() {
        return formationId;
    }

    public void setFormationId(int formationId) {
        this.formationId = formationId;
    }

    public int getFormationDetailId() {
        return formationDetailId;
    }

    public void setFormationDetailId(int formationDetailId) {
        this.formationDetailId = formationDetailId;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public Image getCardImage() {
        return cardImage;
    }

    public void setCardImage(Image cardImage) {
        this.cardImage = cardImage;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public boolean isCaptain() {
        return captain;
    }

    public void setCaptain(boolean captain) {
        this.captain = captain;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public Image getClubImage() {
        return clubImage;
    }

    public void setClubImage(Image clubImage) {
        this.clubImage = clubImage;
    }

    public int getTeamStyleOffenceBonus() {
        return teamStyleOffenceBonus;
    }

    public void setTeamStyleOffenceBonus(int teamStyleOffenceBonus) {
        this.teamStyleOffenceBonus = teamStyleOffenceBonus;
    }

    public int getTeamStyleDefenceBonus() {
        return teamStyleDefenceBonus;
    }

    public void setTeamStyleDefenceBonus(int teamStyleDefenceBonus) {
        this.teamStyleDefenceBonus = teamStyleDefenceBonus;
    }
}
