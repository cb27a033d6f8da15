/*
 * Holds experience counters (current, previous and next) and two point pools, action points and
 * game points. Each pool has a current value, a maximum, a heal pace and two heal-time strings,
 * plus a canExecute flag. It can be filled from JSON by SerializedName keys or built through
 * either constructor, and it exposes getters only, so its values stay as set. equals and hashCode
 * cover all fourteen fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusInfo implements Serializable {
    private static final long serialVersionUID = -4110295528166282711L;


    /**
     * Defaults to false when the thirteen-argument constructor is used.
     */
    @SerializedName("CanExecute")
    private boolean canExecute;

    @SerializedName("Exp")
    private int exp;

    @SerializedName("NextExp")
    private int nextExp;

    @SerializedName("PrevExp")
    private int prevExp;

    @SerializedName("ActionPoint")
    private int actionPoint;

    @SerializedName("MaxActionPoint")
    private int maxActionPoint;

    @SerializedName("ActionPointHealPace")
    private int actionPointHealPace;

    /**
     * Heal times are kept as raw strings; no parsing or format check happens here.
     */
    @SerializedName("ActionPointHealTime")
    private String actionPointHealTime;

    @SerializedName("ActionPointLastHealTime")
    private String actionPointLastHealTime;

    @SerializedName("GamePoint")
    private int gamePoint;

    @SerializedName("GamePointHealTime")
    private String gamePointHealTime;

    @SerializedName("GamePointLastHealTime")
    private String gamePointLastHealTime;

    @SerializedName("GamePointHealPace")
    private int gamePointHealPace;

    @SerializedName("MaxGamePoint")
    private int maxGamePoint;

    /**
     * Thirteen-argument form for callers without a canExecute value. It delegates to the full
     * constructor with canExecute false, so both paths set every field in one place.
     */
    public StatusInfo(int exp, int nextExp, int prevExp, int actionPoint, int maxActionPoint, int actionPointHealPace, String actionPointHealTime, String actionPointLastHealTime, int gamePoint, String gamePointHealTime, String gamePointLastHealTime, int gamePointHealPace, int maxGamePoint) {
        this(false, exp, nextExp, prevExp, actionPoint, maxActionPoint, actionPointHealPace, actionPointHealTime, actionPointLastHealTime, gamePoint, gamePointHealTime, gamePointLastHealTime, gamePointHealPace, maxGamePoint);
    }

    /**
     * Copies each argument straight into its field with no range checks. Relations such as exp
     * lying between prevExp and nextExp, or actionPoint not exceeding maxActionPoint, hold only if
     * the caller or the JSON supplies them.
     */
    public StatusInfo(boolean canExecute, int exp, int nextExp, int prevExp, int actionPoint, int maxActionPoint, int actionPointHealPace, String actionPointHealTime, String actionPointLastHealTime, int gamePoint, String gamePointHealTime, String gamePointLastHealTime, int gamePointHealPace, int maxGamePoint) {
        this.canExecute = canExecute;
        this.exp = exp;
        this.nextExp = nextExp;
        this.prevExp = prevExp;
        this.actionPoint = actionPoint;
        this.maxActionPoint = maxActionPoint;
        this.actionPointHealPace = actionPointHealPace;
        this.actionPointHealTime = actionPointHealTime;
        this.actionPointLastHealTime = actionPointLastHealTime;
        this.gamePoint = gamePoint;
        this.gamePointHealTime = gamePointHealTime;
        this.gamePointLastHealTime = gamePointLastHealTime;
        this.gamePointHealPace = gamePointHealPace;
        this.maxGamePoint = maxGamePoint;
    }

    /**
     * The getter is named canExecute rather than isCanExecute, and it returns the flag as stored.
     */
    public boolean canExecute() {
        return canExecute;
    }

    public int getExp() {
        return exp;
    }

    public int getNextExp() {
        return nextExp;
    }

    public int getPrevExp() {
        return prevExp;
    }

    public int getActionPoint() {
        return actionPoint;
    }

    public int getMaxActionPoint() {
        return maxActionPoint;
    }

    public int getActionPointHealPace() {
        return actionPointHealPace;
    }

    public String getActionPointHealTime() {
        return actionPointHealTime;
    }

    public String getActionPointLastHealTime() {
        return actionPointLastHealTime;
    }

    public int getGamePoint() {
        return gamePoint;
    }

    public String getGamePointHealTime() {
        return gamePointHealTime;
    }

    public String getGamePointLastHealTime() {
        return gamePointLastHealTime;
    }

    public int getGamePointHealPace() {
        return gamePointHealPace;
    }

    public int getMaxGamePoint() {
        return maxGamePoint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StatusInfo that = (StatusInfo) o;

        // The ten primitive fields are checked first, each mismatch returning false immediately,
        // before any string comparison runs.
        if (canExecute != that.canExecute) return false;
        if (actionPoint != that.actionPoint) return false;
        if (actionPointHealPace != that.actionPointHealPace) return false;
        if (exp != that.exp) return false;
        if (gamePoint != that.gamePoint) return false;
        if (gamePointHealPace != that.gamePointHealPace) return false;
        if (maxActionPoint != that.maxActionPoint) return false;
        if (maxGamePoint != that.maxGamePoint) return false;
        if (nextExp != that.nextExp) return false;
        if (prevExp != that.prevExp) return false;
        // The four heal-time strings are compared null-safely in nested ifs, with two nulls
        // counting as equal. True is returned only when all four match; any mismatch falls through
        // to return false.
        if (!(actionPointHealTime != null ? !actionPointHealTime.equals(that.actionPointHealTime) : that.actionPointHealTime != null))
            if (!(actionPointLastHealTime != null ? !actionPointLastHealTime.equals(that.actionPointLastHealTime) : that.actionPointLastHealTime != null))
                if (!(gamePointHealTime != null ? !gamePointHealTime.equals(that.gamePointHealTime) : that.gamePointHealTime != null))
                    //noinspection RedundantIfStatement
                    if (!(gamePointLastHealTime != null ? !gamePointLastHealTime.equals(that.gamePointLastHealTime) : that.gamePointLastHealTime != null))
                        return true;

        return false;
    }

    @Override
    public int hashCode() {
        // Starts from exp rather than canExecute, but uses the same fourteen fields as equals, so
        // equal objects still hash alike. E.g. exp 10 and canExecute true, with every other field
        // zero or null, give 10, then 311, then 9641 after nextExp.
        int result = exp;
        result = 31 * result + (canExecute ? 1 : 0);
        result = 31 * result + nextExp;
        result = 31 * result + prevExp;
        result = 31 * result + actionPoint;
        result = 31 * result + maxActionPoint;
        result = 31 * result + actionPointHealPace;
        result = 31 * result + (actionPointHealTime != null ? actionPointHealTime.hashCode() : 0);
        result = 31 * result + (actionPointLastHealTime != null ? actionPointLastHealTime.hashCode() : 0);
        result = 31 * result + gamePoint;
        result = 31 * result + (gamePointHealTime != null ? gamePointHealTime.hashCode() : 0);
        result = 31 * result + (gamePointLastHealTime != null ? gamePointLastHealTime.hashCode() : 0);
        result = 31 * result + gamePointHealPace;
        result = 31 * result + maxGamePoint;
        return result;
    }

    @Override
    public String toString() {
        // Prints all fourteen fields. The heal-time strings are wrapped in single quotes, and a
        // null prints as null.
        return "StatusInfo{" +
                "canExecute=" + canExecute +
                ", exp=" + exp +
                ", nextExp=" + nextExp +
                ", prevExp=" + prevExp +
                ", actionPoint=" + actionPoint +
                ", maxActionPoint=" + maxActionPoint +
                ", actionPointHealPace=" + actionPointHealPace +
                ", actionPointHealTime='" + actionPointHealTime + '\'' +
                ", actionPointLastHealTime='" + actionPointLastHealTime + '\'' +
                ", gamePoint=" + gamePoint +
                ", gamePointHealTime='" + gamePointHealTime + '\'' +
                ", gamePointLastHealTime='" + gamePointLastHealTime + '\'' +
                ", gamePointHealPace=" + gamePointHealPace +
                ", maxGamePoint=" + maxGamePoint +
                '}';
    }
}
