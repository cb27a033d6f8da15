/*
 * Describes one turn of a match. It holds an event time and message, the turn result and offensive
 * side, both scores, optional chain-skill names, loss-time data and a list of Battle entries, each
 * bound to a JSON key by @SerializedName. Unlike the read-only models beside it, it has a full
 * constructor and setters, so code can build a turn or change it after deserialization. It defines
 * no equals or hashCode, so two turns compare by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Turn implements Serializable {

    private static final long serialVersionUID = -4532010386573820184L;

    /**
     * goalSoundFileName and supporterBonusType are not constructor parameters, so a Turn built by
     * hand keeps null and 0 for them. Only supporterBonusType has a setter, so goalSoundFileName
     * can be set only through deserialization.
     */
    @SerializedName("GoalSoundFileName")
    private String goalSoundFileName;

    @SerializedName("SupporterBonusType")
    private int supporterBonusType;

    @SerializedName("EventTime")
    private int eventTime;

    @SerializedName("Message")
    private String message;

    @SerializedName("TurnResult")
    private int turnResult;

    @SerializedName("OffensiveTeam")
    private int offensiveTeam;

    @SerializedName("UserScore")
    private int userScore;

    @SerializedName("TargetScore")
    private int targetScore;

    /**
     * The array is stored and returned by reference in the constructor, getter and setter. Edits a
     * caller makes to its elements are therefore visible through this Turn.
     */
    @SerializedName("FinishMovieList")
    private String[] finishMovieList;

    @SerializedName("OffenceChainSkillName")
    private String offenceChainSkillName;

    @SerializedName("DefenceChainSkillName")
    private String defenceChainSkillName;

    /**
     * The JSON has both IsLossTime and LossTime, so the flag is held in lossTimeFlag, which lets
     * both values exist as separate fields.
     */
    @SerializedName("IsLossTime")
    private boolean lossTimeFlag;

    @SerializedName("LossTime")
    private int lossTime;

    @SerializedName("BattleList")
    private List<Battle> battleList;

    /**
     * battleList is kept as the same List reference the caller passes, so later changes to that
     * list show through getBattleList.
     */
    public Turn(int eventTime, String message, int turnResult, int offensiveTeam, int userScore, int targetScore, String[] finishMovieList, String offenceChainSkillName, String defenceChainSkillName, boolean lossTimeFlag, int lossTime, Substitution substitution, List<Battle> battleList) {
        this.eventTime = eventTime;
        this.message = message;
        this.turnResult = turnResult;
        this.offensiveTeam = offensiveTeam;
        this.userScore = userScore;
        this.targetScore = targetScore;
        this.finishMovieList = finishMovieList;
        this.offenceChainSkillName = offenceChainSkillName;
        this.defenceChainSkillName = defenceChainSkillName;
        this.lossTimeFlag = lossTimeFlag;
        this.lossTime = lossTime;
        this.battleList = battleList;
    }

    public int getEventTime() {
        return eventTime;
    }

    public void setEventTime(int eventTime) {
        this.eventTime = eventTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTurnResult() {
        return turnResult;
    }

    public void setTurnResult(int turnResult) {
        this.turnResult = turnResult;
    }

    public int getOffensiveTeam() {
        return offensiveTeam;
    }

    public void setOffensiveTeam(int offensiveTeam) {
        this.offensiveTeam = offensiveTeam;
    }

    public int getUserScore() {
        return userScore;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    public int getTargetScore() {
        return targetScore;
    }

    public void setTargetScore(int targetScore) {
        this.targetScore = targetScore;
    }

    public String[] getFinishMovieList() {
        return finishMovieList;
    }

    public void setFinishMovieList(String[] finishMovieList) {
        this.finishMovieList = finishMovieList;
    }

    public String getOffenceChainSkillName() {
        return offenceChainSkillName;
    }

    public void setOffenceChainSkillName(String offenceChainSkillName) {
        this.offenceChainSkillName = offenceChainSkillName;
    }

    public String getDefenceChainSkillName() {
        return defenceChainSkillName;
    }

    public void setDefenceChainSkillName(String defenceChainSkillName) {
        this.defenceChainSkillName = defenceChainSkillName;
    }

    public boolean isLossTime() {
        return lossTimeFlag;
    }

    /**
     * This is overloaded with setLossTime(int), and Java picks the method by argument type.
     * setLossTime(true) sets the flag read by isLossTime, while setLossTime(90) sets the value
     * read by getLossTime.
     */
    public void setLossTime(boolean lossTime) {
        this.lossTimeFlag = lossTime;
    }

    public int getLossTime() {
        return lossTime;
    }

    public void setLossTime(int lossTime) {
        this.lossTime = lossTime;
    }

    public List<Battle> getBattleList() {
        return battleList;
    }

    public void setBattleList(List<Battle> battleList) {
        this.battleList = battleList;
    }

	public String getGoalSoundFileName() {
		return goalSoundFileName;
	}

    public int getSupporterBonusType() {
        return supporterBonusType;
    }

    public void setSupporterBonusType(int supporterBonusType) {
        this.supporterBonusType = supporterBonusType;
    }
}
