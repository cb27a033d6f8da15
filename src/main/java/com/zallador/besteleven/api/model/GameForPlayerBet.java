/*
 * Carries the data for one players' bet vote: the vote id, the button title and message to show,
 * an int bound to UserExpection, and the list of teams to choose from. It has no constructor or
 * setters, so its values come only from Gson parsing the JSON keys named on each field.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * プレイヤーズベットの情報。<br>
 */
public class GameForPlayerBet implements Serializable{

    private static final long serialVersionUID = -3557092294134508644L;

    @SerializedName("VoteId")
    private int voteId;

    @SerializedName("ButtonTitle")
    private String buttonTitle;

    @SerializedName("Message")
    private String message;

    @SerializedName("UserExpection")
    private int userExpection;

    @SerializedName("TeamList")
    private List<Team> teamList;


    public int getVoteId() {
        return voteId;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getMessage() {
        return message;
    }

    public int getUserExpection() {
        return userExpection;
    }

    /**
     * Returns the parsed list itself, so changes made by a caller are seen by this object and by
     * its equals and hashCode.
     */
    public List<Team> getTeamList() {
        return teamList;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GameForPlayerBet that = (GameForPlayerBet) o;

        if (userExpection != that.userExpection) return false;
        if (voteId != that.voteId) return false;
        if (buttonTitle != null ? !buttonTitle.equals(that.buttonTitle) : that.buttonTitle != null)
            return false;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;
        // List equality compares elements pairwise in order, so the same teams in a different
        // order make the objects unequal.
        return !(teamList != null ? !teamList.equals(that.teamList) : that.teamList != null);

    }

    @Override
    public int hashCode() {
        // Example: voteId 2, both strings and the list null, and userExpection 0 give 2, then 62,
        // 1922, 59582 and finally 1847042.
        int result = voteId;
        result = 31 * result + (buttonTitle != null ? buttonTitle.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + userExpection;
        result = 31 * result + (teamList != null ? teamList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GameForPlayerBet{" +
                "voteId=" + voteId +
                ", buttonTitle='" + buttonTitle + '\'' +
                ", message='" + message + '\'' +
                ", userExpection=" + userExpection +
                ", teamList=" + teamList +
                '}';
    }
}
