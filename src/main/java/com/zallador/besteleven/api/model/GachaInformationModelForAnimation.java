/*
 * Mutable holder for the values needed to show one drawn card in the animation. The caller builds
 * it through the constructor, since no field carries a Gson key. Every field except the serial
 * number has a setter, so a card can be adjusted after it is built. No equals or hashCode is
 * defined, so instances compare by identity only.
 */
package com.zallador.besteleven.api.model;

import java.io.Serializable;

/**
 * Card information used for the gacha animation
 */

public class GachaInformationModelForAnimation implements Serializable {

    private static final long serialVersionUID = -7881027632927652511L;

    /**
     * These initial values never survive, because the only constructor assigns every field.
     * Passing null for name therefore leaves it null, not empty.
     */
    private String name = "";

    private String clubName = "";

    private int costPoint = 0;

    private Image image;

    private String rank;

    private boolean newFlag;

    /**
     * offence and defence keep whatever the caller passes, including negative numbers. Nothing
     * here checks a range.
     */
    private int offence = -1;

    private int defence = -1;

    private int historyId;

    public GachaInformationModelForAnimation(String name, String clubName
            ,int costPoint, Image image, String rank
            ,boolean newFlag, int offence, int defence, int historyId) {
        this.name = name;
        this.clubName = clubName;
        this.costPoint = costPoint;
        this.image = image;
        this.rank = rank;
        this.newFlag = newFlag;
        this.offence = offence;
        this.defence = defence;
        this.historyId = historyId;
    }

    public int getHistoryId() {
        return historyId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public int getOffence() {
        return offence;
    }

    public void setOffence(int offence) {
        this.offence = offence;
    }

    public int getDefence() {
        return defence;
    }

    public void setDefence(int defence) {
        this.defence = defence;
    }

    public boolean isNew() {
        return newFlag;
    }

    public void setNew(boolean newFlag) {
        this.newFlag = newFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public int getCostPoint() {
        return costPoint;
    }

    public void setCostPoint(int costPoint) {
        this.costPoint = costPoint;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
