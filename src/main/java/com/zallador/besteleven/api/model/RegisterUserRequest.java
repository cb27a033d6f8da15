/*
 * Collects the values for an account registration through setters: nick name, team name, home town
 * id, club id, team type and invite code. Gson writes them under the keys given by
 * @SerializedName. It has no constructor with arguments, so a caller creates an empty instance and
 * sets each field; unset ints stay 0 and unset strings stay null. equals and hashCode compare all
 * six fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * アカウント登録
 *
 * */
public class RegisterUserRequest {

    //Request Params
    @SerializedName("NickName")
    private String nickName;

    @SerializedName("TeamName")
    private String teamName;

    /**
     * Ids are not checked, and a caller that skips setHomeTownId sends 0.
     */
    @SerializedName("HomeTownId")
    private int homeTownId;

    @SerializedName("ClubId")
    private int clubId;

    @SerializedName("TeamType")
    private int teamType;

    /**
     * Gson's default settings omit null fields from its output, so an invite code left unset is
     * absent from the JSON rather than sent as null, unless the Gson instance was built to
     * serialize nulls.
     */
    @SerializedName("InviteCode")
    private String inviteCode;

    /**
     * Setters store each value exactly as given, with no trimming or checks.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

    public void setHomeTownId(int homeTownId) {
        this.homeTownId = homeTownId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getHomeTownId() {
        return homeTownId;
    }

    public int getClubId() {
        return clubId;
    }

    public int getTeamType() {
        return teamType;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RegisterUserRequest that = (RegisterUserRequest) o;

        if (clubId != that.clubId) return false;
        if (homeTownId != that.homeTownId) return false;
        if (teamType != that.teamType) return false;
        if (inviteCode != null ? !inviteCode.equals(that.inviteCode) : that.inviteCode != null)
            return false;
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null)
            return false;
        return !(teamName != null ? !teamName.equals(that.teamName) : that.teamName != null);
    }

    @Override
    public int hashCode() {
        // Null strings contribute 0; the order nickName, teamName, homeTownId, clubId, teamType,
        // inviteCode fixes the hash.
        int result = nickName != null ? nickName.hashCode() : 0;
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + homeTownId;
        result = 31 * result + clubId;
        result = 31 * result + teamType;
        result = 31 * result + (inviteCode != null ? inviteCode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RegisterUserRequest{" +
                "nickName='" + nickName + '\'' +
                ", teamName='" + teamName + '\'' +
                ", homeTownId=" + homeTownId +
                ", clubId=" + clubId +
                ", teamType=" + teamType +
                ", inviteCode='" + inviteCode + '\'' +
                '}';
    }
}
