/*
 * Holds team setup data that Gson reads from one JSON object. This covers point totals and limits,
 * a game point rate, the league type, and formation detail id bounds for the starting, sub and
 * other slots. It also holds captain bonus and position rate values as doubles, lists of decks,
 * user cards, formations and coach cards, and tutorial and tactics info. Only duringBonus can
 * change after parsing, through setDuringBonus. equals, hashCode and toString share one field set
 * that leaves out displaySkillResetTutorial and duringBonus, so those two never affect equality,
 * hashing or the logged text.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataTeamInfo implements Serializable {

    private static final long serialVersionUID = 7772899201194757549L;

    /**
     * Bound to IsDisplaySkillResetTutorial. The field drops the Is prefix, and its getter adds it
     * back as isDisplaySkillResetTutorial.
     */
    @SerializedName("IsDisplaySkillResetTutorial")
    private boolean displaySkillResetTutorial;
    @SerializedName("MaxCostPoint")
    private int maxCostPoint;
    @SerializedName("CostPoint")
    private int costPoint;
    @SerializedName("FamePoint")
    private int famePoint;
    /**
     * A double, unlike the int point fields, so Gson accepts either an integer or a decimal JSON
     * number here.
     */
    @SerializedName("GamePointRate")
    private double gamePointRate;
    @SerializedName("MaxGamePoint")
    private int maxGamePoint;
    @SerializedName("LeagueType")
    private int leagueType;
    @SerializedName("CanSelectDeck")
    private boolean canSelectDeck;
    /**
     * Bound to IsDuringBonus, and the only field with a setter. Because equals and hashCode skip
     * it, changing it on an instance already held in a HashSet or used as a HashMap key does not
     * lose that entry.
     */
    @SerializedName("IsDuringBonus")
    private boolean duringBonus;
    /**
     * Each of these five ids is stored exactly as the JSON gives it, and no order is enforced
     * between a min and its max.
     */
    @SerializedName("StartingMinFormationDetailId")
    private int startingMinFormationDetailId;
    @SerializedName("StartingMaxFormationDetailId")
    private int startingMaxFormationDetailId;
    @SerializedName("SubMinFormationDetailId")
    private int subMinFormationDetailId;
    @SerializedName("SubMaxFormationDetailId")
    private int subMaxFormationDetailId;
    @SerializedName("OtherFormationDetailId")
    private int otherFormationDetailId;
    /**
     * The three captain bonuses, the non-captain bonus and the three position rates below are
     * doubles. equals compares them with Double.compare, and hashCode hashes them through
     * Double.doubleToLongBits.
     */
    @SerializedName("CaptainOffenceBonus")
    private double captainOffenceBonus;
    @SerializedName("CaptainDefenceBonus")
    private double captainDefenceBonus;
    @SerializedName("CaptainOtherBonus")
    private double captainOtherBonus;
    @SerializedName("NonCaptainBonus")
    private double nonCaptainBonus;
    @SerializedName("BestPositionRate")
    private double bestPositionRate;
    @SerializedName("BetterPositionRate")
    private double betterPositionRate;
    @SerializedName("OtherPositionRate")
    private double otherPositionRate;
    /**
     * The four lists keep the order of their JSON arrays, and equals compares them element by
     * element in that order. A missing key leaves a list null rather than empty.
     */
    @SerializedName("DeckList")
    private List<TeamInfoDeck> deckList;
    @SerializedName("UserCardList")
    private List<TeamInfoUserCard> userCardList;
    @SerializedName("FormationList")
    private List<Formation> formationList;
    @SerializedName("UserCoachCardList")
    private List<TeamInfoUserCoachCard> userCoachCardList;
    @SerializedName("TutorialUserType")
    private int tutorialUserType;
    @SerializedName("TacticsInfo")
    private TacticsInfo tacticsInfo;

    public int getMaxCostPoint() {
        return maxCostPoint;
    }

    public int getCostPoint() {
        return costPoint;
    }

    public int getFamePoint() {
        return famePoint;
    }

    public double getGamePointRate() {
        return gamePointRate;
    }

    public int getMaxGamePoint() {
        return maxGamePoint;
    }

    public int getLeagueType() {
        return leagueType;
    }

    public boolean isCanSelectDeck() {
        return canSelectDeck;
    }

    public int getStartingMinFormationDetailId() {
        return startingMinFormationDetailId;
    }

    public int getStartingMaxFormationDetailId() {
        return startingMaxFormationDetailId;
    }

    public int getSubMinFormationDetailId() {
        return subMinFormationDetailId;
    }

    public int getSubMaxFormationDetailId() {
        return subMaxFormationDetailId;
    }

    public int getOtherFormationDetailId() {
        return otherFormationDetailId;
    }

    public double getCaptainOffenceBonus() {
        return captainOffenceBonus;
    }

    public double getCaptainDefenceBonus() {
        return captainDefenceBonus;
    }

    public double getCaptainOtherBonus() {
        return captainOtherBonus;
    }

    public double getNonCaptainBonus() {
        return nonCaptainBonus;
    }

    public double getBestPositionRate() {
        return bestPositionRate;
    }

    public double getBetterPositionRate() {
        return betterPositionRate;
    }

    public double getOtherPositionRate() {
        return otherPositionRate;
    }

    /**
     * Each list getter returns the object's own list without copying it. Changes made through the
     * returned list therefore change this instance and its hashCode.
     */
    public List<TeamInfoDeck> getDeckList() {
        return deckList;
    }

    public List<TeamInfoUserCard> getUserCardList() {
        return userCardList;
    }

    public List<Formation> getFormationList() {
        return formationList;
    }

    public List<TeamInfoUserCoachCard> getUserCoachCardList() {
        return userCoachCardList;
    }

    public int getTutorialUserType() {
        return tutorialUserType;
    }

    public TacticsInfo getTacticsInfo() {
        return tacticsInfo;
    }

    public boolean isDuringBonus() {
        return duringBonus;
    }

    public boolean isDisplaySkillResetTutorial() {
        return displaySkillResetTutorial;
    }

    /**
     * Replaces the value Gson parsed. The change shows in isDuringBonus but in none of equals,
     * hashCode or toString.
     */
    public void setDuringBonus(boolean duringBonus) {
        this.duringBonus = duringBonus;
    }

    /**
     * Compares doubles with Double.compare instead of ==, so two NaN values count as equal and 0.0
     * differs from -0.0. This keeps equals in step with the doubleToLongBits hashing below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataTeamInfo that = (AppDataTeamInfo) o;

        if (Double.compare(that.bestPositionRate, bestPositionRate) != 0) return false;
        if (Double.compare(that.betterPositionRate, betterPositionRate) != 0) return false;
        if (canSelectDeck != that.canSelectDeck) return false;
        if (Double.compare(that.captainDefenceBonus, captainDefenceBonus) != 0) return false;
        if (Double.compare(that.captainOffenceBonus, captainOffenceBonus) != 0) return false;
        if (Double.compare(that.captainOtherBonus, captainOtherBonus) != 0) return false;
        if (costPoint != that.costPoint) return false;
        if (famePoint != that.famePoint) return false;
        if (Double.compare(that.gamePointRate, gamePointRate) != 0) return false;
        if (leagueType != that.leagueType) return false;
        if (maxCostPoint != that.maxCostPoint) return false;
        if (maxGamePoint != that.maxGamePoint) return false;
        if (Double.compare(that.nonCaptainBonus, nonCaptainBonus) != 0) return false;
        if (otherFormationDetailId != that.otherFormationDetailId) return false;
        if (Double.compare(that.otherPositionRate, otherPositionRate) != 0) return false;
        if (startingMaxFormationDetailId != that.startingMaxFormationDetailId) return false;
        if (startingMinFormationDetailId != that.startingMinFormationDetailId) return false;
        if (subMaxFormationDetailId != that.subMaxFormationDetailId) return false;
        if (subMinFormationDetailId != that.subMinFormationDetailId) return false;
        if (tutorialUserType != that.tutorialUserType) return false;
        // Each object field may be null, and null matches only null. Non-null values defer to the
        // element type's own equals.
        if (deckList != null ? !deckList.equals(that.deckList) : that.deckList != null)
            return false;
        if (formationList != null ? !formationList.equals(that.formationList) : that.formationList != null)
            return false;
        if (tacticsInfo != null ? !tacticsInfo.equals(that.tacticsInfo) : that.tacticsInfo != null) return false;
        if (userCardList != null ? !userCardList.equals(that.userCardList) : that.userCardList != null)
            return false;
        return !(userCoachCardList != null ? !userCoachCardList.equals(that.userCoachCardList) : that.userCoachCardList != null);

    }

    /**
     * Builds the hash with multiplier 31 in field declaration order, skipping
     * displaySkillResetTutorial and duringBonus just as equals does.
     */
    @Override
    public int hashCode() {
        int result;
        // Reused for every double. Its 64 bits are folded into 32 by XORing the high half onto the
        // low half.
        long temp;
        result = maxCostPoint;
        result = 31 * result + costPoint;
        result = 31 * result + famePoint;
        // For gamePointRate 1.0, the bits are 0x3FF0000000000000. XOR with the copy shifted right
        // by 32 gives 0x3FF000003FF00000, and the int cast keeps the low half, 0x3FF00000, which
        // is 1072693248.
        temp = Double.doubleToLongBits(gamePointRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + maxGamePoint;
        result = 31 * result + leagueType;
        result = 31 * result + (canSelectDeck ? 1 : 0);
        result = 31 * result + startingMinFormationDetailId;
        result = 31 * result + startingMaxFormationDetailId;
        result = 31 * result + subMinFormationDetailId;
        result = 31 * result + subMaxFormationDetailId;
        result = 31 * result + otherFormationDetailId;
        temp = Double.doubleToLongBits(captainOffenceBonus);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(captainDefenceBonus);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(captainOtherBonus);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(nonCaptainBonus);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(bestPositionRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(betterPositionRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(otherPositionRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // Lists hash through List.hashCode, which depends on element order and on each element's
        // hashCode. The element classes must therefore keep their hashCode consistent with their
        // equals.
        result = 31 * result + (deckList != null ? deckList.hashCode() : 0);
        result = 31 * result + (userCardList != null ? userCardList.hashCode() : 0);
        result = 31 * result + (formationList != null ? formationList.hashCode() : 0);
        result = 31 * result + (userCoachCardList != null ? userCoachCardList.hashCode() : 0);
        result = 31 * result + tutorialUserType;
        result = 31 * result + (tacticsInfo != null ? tacticsInfo.hashCode() : 0);
        return result;
    }

    /**
     * Prints the same fields that equals compares, so displaySkillResetTutorial and duringBonus
     * never appear. Each list prints through its elements' toString, so the text grows with the
     * number of cards and decks.
     */
    @Override
    public String toString() {
        return "AppDataTeamInfo{" +
                "maxCostPoint=" + maxCostPoint +
                ", costPoint=" + costPoint +
                ", famePoint=" + famePoint +
                ", gamePointRate=" + gamePointRate +
                ", maxGamePoint=" + maxGamePoint +
                ", leagueType=" + leagueType +
                ", canSelectDeck=" + canSelectDeck +
                ", startingMinFormationDetailId=" + startingMinFormationDetailId +
                ", startingMaxFormationDetailId=" + startingMaxFormationDetailId +
                ", subMinFormationDetailId=" + subMinFormationDetailId +
                ", subMaxFormationDetailId=" + subMaxFormationDetailId +
                ", otherFormationDetailId=" + otherFormationDetailId +
                ", captainOffenceBonus=" + captainOffenceBonus +
                ", captainDefenceBonus=" + captainDefenceBonus +
                ", captainOtherBonus=" + captainOtherBonus +
                ", nonCaptainBonus=" + nonCaptainBonus +
                ", bestPositionRate=" + bestPositionRate +
                ", betterPositionRate=" + betterPositionRate +
                ", otherPositionRate=" + otherPositionRate +
                ", deckList=" + deckList +
                ", userCardList=" + userCardList +
                ", formationList=" + formationList +
                ", userCoachCardList=" + userCoachCardList +
                ", tutorialUserType=" + tutorialUserType +
                ", tacticsInfo=" + tacticsInfo +
                '}';
    }
}
