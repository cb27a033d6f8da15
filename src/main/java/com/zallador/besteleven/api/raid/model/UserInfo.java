/*
 * Holds the requesting user's raid state: team name, a deck-selection flag, current and maximum
 * game points, a pace value, a maximum cost and the list of available decks. Gson builds it from
 * JSON, and AppDataTargetUser holds one instance. Comparing or hashing an instance walks every
 * Deck in the list.
 */
package com.zallador.besteleven.api.raid.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable{
    private static final long serialVersionUID = -2458279217576541422L;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("CanSelectDeck")
    private boolean canSelectDeck;

    @SerializedName("GamePoint")
    private int gamePoint;

    @SerializedName("GamePointHealPace")
    private int gamePointHealPace;

    @SerializedName("MaxGamePoint")
    private int maxGamePoint;

    @SerializedName("MaxCostPoint")
    private int maxCostPoint;

    /**
     * Stays null if the key is absent; getDeckList returns the same list Gson created, not a copy
     * made here.
     */
    @SerializedName("DeckList")
    private List<Deck> deckList;

    public String getTeamName() {
        return teamName;
    }

    public boolean isCanSelectDeck() {
        return canSelectDeck;
    }

    public int getGamePoint() {
        return gamePoint;
    }

    public int getGamePointHealPace() {
        return gamePointHealPace;
    }

    public int getMaxGamePoint() {
        return maxGamePoint;
    }

    public int getMaxCostPoint() {
        return maxCostPoint;
    }

    public List<Deck> getDeckList() {
        return deckList;
    }

    /**
     * Hashes teamName first and deckList last, with canSelectDeck adding 1 or 0; the list's hash
     * depends on element order, so the same decks in another order usually hash differently.
     */
    @Override
    public int hashCode() {
        int result = teamName != null ? teamName.hashCode() : 0;
        result = 31 * result + ( canSelectDeck ? 1 : 0 );
        result = 31 * result + gamePoint;
        result = 31 * result + gamePointHealPace;
        result = 31 * result + maxCostPoint;
        result = 31 * result + maxGamePoint;
        result = 31 * result + ( deckList != null ? deckList.hashCode() : 0 );
        return result;
    }

    /**
     * Compares deckList first using List.equals, which matches decks pairwise in order through
     * Deck.equals, so reordered lists are unequal; an identical reference returns true without
     * comparing fields.
     */
    @Override
    public boolean equals(final Object o) {
        boolean isEqualObject = true;
        if ( this == o )
            isEqualObject = true;
        else if ( o == null || getClass() != o.getClass() )
            isEqualObject = false;
        else{
            final UserInfo that = (UserInfo) o;
            isEqualObject = deckList != null ? deckList.equals(that.deckList) : that.deckList == null;
            if(isEqualObject) {
                // After the list, compares gamePoint, canSelectDeck, gamePointHealPace, maxCostPoint,
                // maxGamePoint and teamName, stopping at the first mismatch.
                isEqualObject = gamePoint == that.gamePoint && canSelectDeck == that.canSelectDeck;
                if(isEqualObject) {
                    isEqualObject = gamePointHealPace == that.gamePointHealPace;
                    if(isEqualObject) {
                        isEqualObject = maxCostPoint == that.maxCostPoint;
                        if(isEqualObject) {
                            isEqualObject = maxGamePoint == that.maxGamePoint;
                            if(isEqualObject) {
                                isEqualObject = teamName != null ? teamName.equals(that.teamName) : that.teamName == null;
                            }
                        }
                    }
                }
            }
        }

        return isEqualObject;
    }

    /**
     * deckList prints through the list's own toString, which includes each Deck's toString, so the
     * output grows with the number of decks.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "teamName='" + teamName + '\'' +
                ", gamePoint=" + gamePoint +
                ", gamePointHealPace=" + gamePointHealPace +
                ", maxGamePoint=" + maxGamePoint +
                ", maxCostPoint=" + maxCostPoint +
                ", deckList=" + deckList +
                '}';
    }
}
