/*
 * Carries the user's side of a practice match, parsed from JSON by Gson, which writes each field
 * by reflection under the key given in its SerializedName annotation. Unlike the read-only models
 * beside it, every field also has a setter, so code can build or adjust an instance after parsing.
 * equals, hashCode and toString each cover all seven fields. Whenever a field is added or removed,
 * equals and hashCode must change together, or hashed collections will misplace instances.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataPracticeMatchUserInfo implements Serializable {

    /**
     * Fixed stream identifier for Java serialization: while it stays unchanged, instances written
     * by an earlier build can be read back, and changing it makes reading them fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8728958064479842243L;

    /**
     * チーム名
     */
    @SerializedName("TeamName")
    private String teamName;

    /**
     * デッキ選択可能かボタンフラグ
     */
    @SerializedName("CanSelectDeck")
    private boolean canSelectDeck;

    /**
     * GamePointの値
     */
    @SerializedName("GamePoint")
    private int gamePoint;

    /**
     * GamePointの回復ペース
     */
    @SerializedName("GamePointHealPace")
    private int gamePointHealPace;

    /**
     * 最大GamePointの値
     */
    @SerializedName("MaxGamePoint")
    private int maxGamePoint;

    /**
     * 最大コスト
     */
    @SerializedName("MaxCostPoint")
    private int maxCostPoint;

    /**
     * 持っているデッキの一覧
     */
    @SerializedName("DeckList")
    private List<AppDataDeckInfo> deckList;

    public String getTeamName() {
        return this.teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public boolean isCanSelectDeck() {
        return this.canSelectDeck;
    }

    public void setCanSelectDeck(boolean canSelectDeck) {
        this.canSelectDeck = canSelectDeck;
    }

    public int getGamePoint() {
        return this.gamePoint;
    }

    public void setGamePoint(int gamePoint) {
        this.gamePoint = gamePoint;
    }

    public int getGamePointHealPace() {
        return this.gamePointHealPace;
    }

    public void setGamePointHealPace(int gamePointHealPace) {
        this.gamePointHealPace = gamePointHealPace;
    }

    public int getMaxGamePoint() {
        return this.maxGamePoint;
    }

    public void setMaxGamePoint(int maxGamePoint) {
        this.maxGamePoint = maxGamePoint;
    }

    public int getMaxCostPoint() {
        return this.maxCostPoint;
    }

    public void setMaxCostPoint(int maxCostPoint) {
        this.maxCostPoint = maxCostPoint;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller who adds or removes decks
     * also changes what equals and hashCode report for this object.
     */
    public List<AppDataDeckInfo> getDeckList() {
        return deckList;
    }

    /**
     * Keeps the caller's reference as is, with no copy and no null check; a null list is accepted,
     * and equals treats two null lists as equal.
     */
    public void setDeckList(List<AppDataDeckInfo> deckList) {
        this.deckList = deckList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataPracticeMatchUserInfo that = (AppDataPracticeMatchUserInfo) o;

        if (canSelectDeck != that.canSelectDeck) return false;
        if (gamePoint != that.gamePoint) return false;
        if (gamePointHealPace != that.gamePointHealPace) return false;
        if (maxGamePoint != that.maxGamePoint) return false;
        if (maxCostPoint != that.maxCostPoint) return false;
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null) return false;
        // List.equals compares element by element in order, so the same decks in a different order
        // make two instances unequal.
        return deckList != null ? deckList.equals(that.deckList) : that.deckList == null;

    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, wrapping silently
        // on int overflow. Example: a null team name, canSelectDeck true, all ints 0 and a null
        // deck list give 0, then 1, 31, 961, 29791, 923521 and finally 28629151.
        int result = teamName != null ? teamName.hashCode() : 0;
        result = 31 * result + (canSelectDeck ? 1 : 0);
        result = 31 * result + gamePoint;
        result = 31 * result + gamePointHealPace;
        result = 31 * result + maxGamePoint;
        result = 31 * result + maxCostPoint;
        result = 31 * result + (deckList != null ? deckList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataPracticeMatchUserInfo{" +
                "teamName='" + teamName + '\'' +
                ", canSelectDeck=" + canSelectDeck +
                ", gamePoint=" + gamePoint +
                ", gamePointHealPace=" + gamePointHealPace +
                ", maxGamePoint=" + maxGamePoint +
                ", maxCostPoint=" + maxCostPoint +
                ", deckList=" + deckList +
                '}';
    }
}
