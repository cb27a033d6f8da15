/*
 * Carries a deck setup: deck id and name, formation and offence and defence tactics ids, a list of
 * cards and a list of game plans. Each is written under the JSON key on its field. Unlike the
 * reply models, it is built through its constructor and has no getters. Its contents are read only
 * by equals, hashCode, toString and reflection-based serializers such as Gson or Java
 * serialization. Equality covers all seven fields and compares both lists element by element.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SaveDeck implements Serializable {

    private static final long serialVersionUID = -1777364950006007000L;

    @SerializedName("DeckId")
    private int deckId;

    @SerializedName("DeckName")
    private String deckName;

    @SerializedName("FormationId")
    private int formationId;

    @SerializedName("OffenceTacticsId")
    private int offenceTacticsId;

    @SerializedName("DefenceTacticsId")
    private int defenceTacticsId;

    @SerializedName("UserCardList")
    private List<TeamInfoShortUserCard> userCardList;

    @SerializedName("GamePlanList")
    private List<GamePlan> gamePlanList;

    /**
     * Stores both lists by reference without copying them. Later changes the caller makes to those
     * lists change this deck's equals, hashCode and serialized output. Every reference argument
     * may be null.
     */
    public SaveDeck(int deckId, String deckName, int formationId, int offenceTacticsId, int defenceTacticsId, List<TeamInfoShortUserCard> userCardList, List<GamePlan> gamePlanList) {
        this.deckId = deckId;
        this.deckName = deckName;
        this.formationId = formationId;
        this.offenceTacticsId = offenceTacticsId;
        this.defenceTacticsId = defenceTacticsId;
        this.userCardList = userCardList;
        this.gamePlanList = gamePlanList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SaveDeck saveDeck = (SaveDeck) o;

        if (deckId != saveDeck.deckId) return false;
        if (defenceTacticsId != saveDeck.defenceTacticsId) return false;
        if (formationId != saveDeck.formationId) return false;
        if (offenceTacticsId != saveDeck.offenceTacticsId) return false;
        if (deckName != null ? !deckName.equals(saveDeck.deckName) : saveDeck.deckName != null)
            return false;
        // List.equals requires the same size and equal elements in the same order, so the same
        // cards in another order make two decks unequal.
        if (gamePlanList != null ? !gamePlanList.equals(saveDeck.gamePlanList) : saveDeck.gamePlanList != null)
            return false;
        if (userCardList != null ? !userCardList.equals(saveDeck.userCardList) : saveDeck.userCardList != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = deckId;
        result = 31 * result + (deckName != null ? deckName.hashCode() : 0);
        result = 31 * result + formationId;
        result = 31 * result + offenceTacticsId;
        result = 31 * result + defenceTacticsId;
        // List.hashCode folds element hashes in order, which matches the order-sensitive
        // comparison in equals. An empty list hashes to 1 and a null list adds 0.
        result = 31 * result + (userCardList != null ? userCardList.hashCode() : 0);
        result = 31 * result + (gamePlanList != null ? gamePlanList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SaveDeck{" +
                "deckId=" + deckId +
                ", deckName='" + deckName + '\'' +
                ", formationId=" + formationId +
                ", offenceTacticsId=" + offenceTacticsId +
                ", defenceTacticsId=" + defenceTacticsId +
                ", userCardList=" + userCardList +
                ", gamePlanList=" + gamePlanList +
                '}';
    }
}
