/*
 * Holds the opponent's side of a friend match as read from JSON by Gson: user id, team name,
 * offence and defence values, the chosen tactic's id and name, and a captain object. Every field
 * has a setter, so the object stays mutable after deserialization. equals and hashCode cover all
 * seven fields, so changing any field changes the hash.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * フレンド対戦相手情報
 */
public class AppDataPracticeMatchTargetUserInfo implements Serializable {

    private static final long serialVersionUID = 7233227668413336979L;
    // ユーザーID
    @SerializedName("UserId")
    private int userId;

    // チームの名前
    @SerializedName("TeamName")
    private String teamName;

    // オフェンス値
    @SerializedName("Offence")
    private int offence;

    // ディフェンス値
    @SerializedName("Defence")
    private int defence;

    // 採用戦術種別ID
    @SerializedName("TeamTypeId")
    private int teamTypeId;

    // 採用戦術種別名
    @SerializedName("TeamTypeName")
    private String teamTypeName;

    // キャプテン情報
    @SerializedName("Captain")
    private Captain captain;

    public int getUserId() {
        return userId;
    }

    /**
     * hashCode depends on every field. Changing any of them while the object sits in a HashSet or
     * serves as a HashMap key leaves it in the wrong bucket.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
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

    public int getTeamTypeId() {
        return teamTypeId;
    }

    /**
     * Updates only the id; teamTypeName keeps its old value.
     */
    public void setTeamTypeId(int teamTypeId) {
        this.teamTypeId = teamTypeId;
    }

    public String getTeamTypeName() {
        return teamTypeName;
    }

    public void setTeamTypeName(String teamTypeName) {
        this.teamTypeName = teamTypeName;
    }

    public Captain getCaptain() {
        return captain;
    }

    public void setCaptain(Captain captain) {
        this.captain = captain;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataPracticeMatchTargetUserInfo that = (AppDataPracticeMatchTargetUserInfo) o;

        // Checks the four int fields before the strings and the captain, so cheap mismatches
        // return early.
        if (userId != that.userId) return false;
        if (offence != that.offence) return false;
        if (defence != that.defence) return false;
        if (teamTypeId != that.teamTypeId) return false;
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null)
            return false;
        if (teamTypeName != null ? !teamTypeName.equals(that.teamTypeName) : that.teamTypeName != null)
            return false;
        return captain != null ? captain.equals(that.captain) : that.captain == null;

    }

    @Override
    public int hashCode() {
        // Starts from userId and multiplies by 31 for each further field. With userId 7 and every
        // other field 0 or null, the value is 7 × 31^6 = 6212525767, which overflows int and wraps
        // to 1917558471.
        int result = userId;
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + offence;
        result = 31 * result + defence;
        result = 31 * result + teamTypeId;
        result = 31 * result + (teamTypeName != null ? teamTypeName.hashCode() : 0);
        result = 31 * result + (captain != null ? captain.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataPracticeMatchTargetUserInfo{" +
                "userId=" + userId +
                ", teamName='" + teamName + '\'' +
                ", offence=" + offence +
                ", defence=" + defence +
                ", teamTypeId=" + teamTypeId +
                ", teamTypeName='" + teamTypeName + '\'' +
                ", captain=" + captain +
                '}';
    }
}
