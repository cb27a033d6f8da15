/*
 * Describes one side of a match result: the owner id, the team name, the goals, the penalty goals
 * and the win and mine flags. Gson reads these from JSON, and getters expose them. equals and
 * hashCode cover all six fields, so two sides with the same name, owner, score and flags compare
 * equal.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Team implements Serializable {

    private static final long serialVersionUID = -3557092294134508644L;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("UserId")
    private int userId;

    @SerializedName("Goal")
    private int goal;

    /**
     * The JSON key PKGoal maps to pkGoal. It is kept separate from goal, and nothing in this class
     * adds the two together.
     */
    @SerializedName("PKGoal")
    private int pkGoal;

    /**
     * The boolean fields drop the Is prefix of their JSON keys, and toString prints them back as
     * isWin and isMine.
     */
    @SerializedName("IsWin")
    private boolean win;

    @SerializedName("IsMine")
    private boolean mine;

    public String getTeamName() {
        return teamName;
    }

    public int getUserId() {
        return userId;
    }

    public int getGoal() {
        return goal;
    }

    public int getPkGoal() {
        return pkGoal;
    }

    public boolean isWin() {
        return win;
    }

    public boolean isMine() {
        return mine;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Team team = (Team) o;

        if (goal != team.goal) return false;
        if (mine != team.mine) return false;
        if (win != team.win) return false;
        if (pkGoal != team.pkGoal) return false;
        if (userId != team.userId) return false;
        return !(teamName != null ? !teamName.equals(team.teamName) : team.teamName != null);

    }

    @Override
    public int hashCode() {
        int result = teamName != null ? teamName.hashCode() : 0;
        result = 31 * result + userId;
        result = 31 * result + goal;
        result = 31 * result + pkGoal;
        // Booleans hash as 1 or 0, so that both flags change the result in the same way equals
        // compares them.
        result = 31 * result + (win ? 1 : 0);
        result = 31 * result + (mine ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Team{" +
                "teamName='" + teamName + '\'' +
                ", userId=" + userId +
                ", goal=" + goal +
                ", pkGoal=" + pkGoal +
                ", isWin=" + win +
                ", isMine=" + mine +
                '}';
    }
}
