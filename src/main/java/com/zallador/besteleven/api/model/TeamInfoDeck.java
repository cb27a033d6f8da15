/*
 * Models one editable team deck: formation, tactics, stat bonuses, card list and a list of game
 * plans, where each plan holds substitute user card ids. The game-plan helpers address plans by
 * situation index into gamePlanList, and they read or change the id list each GamePlan returns.
 * They return false or do nothing when the plan list is null or the index is at or past its end.
 * addToGamePlan stops at three ids for a situation. The copy constructor shares both lists with
 * its source, and equals and hashCode leave out the five bonus values.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represent one team deck.
 */
public class TeamInfoDeck implements Serializable {

    private static final long serialVersionUID = -1777364950006007000L;

    @SerializedName("DeckId")
    private int deckId;

    @SerializedName("DeckName")
    private String deckName;

    @SerializedName("FormationId")
    private int formationId;

    @SerializedName("IsDefaultDeck")
    private boolean defaultDeck;

    /**
     * The copy constructor and the setter store the given list reference itself, so the deck sees
     * any later change made to that list.
     */
    @SerializedName("UserCardList")
    private List<TeamInfoShortUserCard> userCardList;

    @SerializedName("OffenceTacticsId")
    private int offenceTacticsId;

    @SerializedName("DefenceTacticsId")
    private int defenceTacticsId;

    /**
     * Position i in this list is the situation index that the game-plan methods below take.
     */
    @SerializedName("GamePlanList")
    private List<GamePlan> gamePlanList;

    @SerializedName("OffenceBonus")
    private int offenceBonus;

    @SerializedName("DefenceBonus")
    private int defenceBonus;

    @SerializedName("TechniqueBonus")
    private int techniqueBonus;

    @SerializedName("PowerBonus")
    private int powerBonus;

    @SerializedName("SpeedBonus")
    private int speedBonus;

    /**
     * Shallow copy: the primitive fields and the name are copied, but userCardList and
     * gamePlanList point at the source's lists, and the GamePlan objects are shared too. An item
     * added to or removed from either list through one deck therefore shows in the other.
     */
    public TeamInfoDeck(TeamInfoDeck deck) {
        this.deckId = deck.deckId;
        this.deckName = deck.deckName;
        this.formationId = deck.formationId;
        this.defaultDeck = deck.defaultDeck;
        this.userCardList = deck.userCardList;
        this.offenceTacticsId = deck.offenceTacticsId;
        this.defenceTacticsId = deck.defenceTacticsId;
        this.gamePlanList = deck.gamePlanList;
        this.offenceBonus = deck.offenceBonus;
        this.defenceBonus = deck.defenceBonus;
        this.techniqueBonus = deck.techniqueBonus;
        this.powerBonus = deck.powerBonus;
        this.speedBonus = deck.speedBonus;
    }

    public int getDeckId() {
        return deckId;
    }

    public String getDeckName() {
        return deckName;
    }

    public int getFormationId() {
        return formationId;
    }

    public boolean isDefaultDeck() {
        return defaultDeck;
    }

    public List<TeamInfoShortUserCard> getUserCardList() {
        return userCardList;
    }

    public void setFormationId(int formationId) {
        this.formationId = formationId;
    }

    public void setUserCardList(List<TeamInfoShortUserCard> userCardList) {
        this.userCardList = userCardList;
    }

    public void setDeckName(String deckName) {
        this.deckName = deckName;
    }

    public void setDefaultDeck(boolean defaultDeck) {
        this.defaultDeck = defaultDeck;
    }

    public int getOffenceTacticsId() {
        return offenceTacticsId;
    }

    public int getDefenceTacticsId() {
        return defenceTacticsId;
    }

    public void setOffenceTacticsId(int offenceTacticsId) {
        this.offenceTacticsId = offenceTacticsId;
    }

    public void setDefenceTacticsId(int defenceTacticsId) {
        this.defenceTacticsId = defenceTacticsId;
    }

    public List<GamePlan> getGamePlanList() {
        return gamePlanList;
    }

    public int getOffenceBonus() {
        return offenceBonus;
    }

    public int getDefenceBonus() {
        return defenceBonus;
    }

    public int getTechiqueBonus() {
        return techniqueBonus;
    }

    public int getPowerBonus() {
        return powerBonus;
    }

    public int getSpeedBonus() {
        return speedBonus;
    }

    public void setOffenceBonus(int offenceBonus) {
        this.offenceBonus = offenceBonus;
    }

    public void setDefenceBonus(int defenceBonus) {
        this.defenceBonus = defenceBonus;
    }

    public void setTechiqueBonus(int techiqueBonus) {
        this.techniqueBonus = techiqueBonus;
    }

    public void setPowerBonus(int powerBonus) {
        this.powerBonus = powerBonus;
    }

    public void setSpeedBonus(int speedBonus) {
        this.speedBonus = speedBonus;
    }

    /**
     * Returns true when the id appears among the substitutes of one situation. A null plan list,
     * an index at or past the end, or a null substitute list each give false, and callers are
     * expected to pass an index of zero or more. Each stored Long is unboxed for the == test, so
     * ids compare by value, not by object identity.
     */
    public boolean isInGamePlan(int situationIndex, long userCardId) {
        if (gamePlanList == null || situationIndex >= gamePlanList.size())
            return false;

        ArrayList<Long> easySubstituteUserCardIdList = gamePlanList.get(situationIndex).getEasySubstituteUserCardIdList();

        if(easySubstituteUserCardIdList == null)
            return false;

        for (int i = 0; i < easySubstituteUserCardIdList.size(); i++)
            if (userCardId == easySubstituteUserCardIdList.get(i))
                return true;

        return false;
    }

    /**
     * Checks each situation in order through the indexed overload and stops at the first match.
     * For plans with lists [11], null and [42], a lookup of 42 fails at index 0, gets false at
     * index 1 and matches at index 2.
     */
    public boolean isInGamePlan(long userCardId) {
        if (gamePlanList == null)
            return false;

        boolean isCardInTactic = false;
        for (int i = 0; i < gamePlanList.size(); i++) {
            if (isInGamePlan(i, userCardId)) {
                isCardInTactic = true;
                break;
            }
        }

        return isCardInTactic;
    }

    /**
     * Removes every copy of the id from one situation, not only the first one, and the same bounds
     * and null checks apply as in isInGamePlan.
     */
    public void removeFromGamePlan(int situationIndex, long userCardId) {
        if (gamePlanList == null || situationIndex >= gamePlanList.size())
            return;

        ArrayList<Long> easySubstituteUserCardIdList = gamePlanList.get(situationIndex).getEasySubstituteUserCardIdList();
        if(easySubstituteUserCardIdList == null)
            return;

        for (int j = 0; j < easySubstituteUserCardIdList.size(); j++) {
            if (userCardId == easySubstituteUserCardIdList.get(j)) {
                easySubstituteUserCardIdList.remove(j);
                // Steps back because remove shifts the later items left. For [5, 7, 7, 9] and id
                // 7, the first removal leaves [5, 7, 9] with the second 7 now at the same index,
                // so this re-check catches it and the list ends as [5, 9].
                j--;
            }
        }
    }

    /**
     * Applies removeFromGamePlan to each situation in turn, which takes the id out of every one of
     * them.
     */
    public void removeFromAllGamePlans(long userCardId) {
        if (gamePlanList == null)
            return;

        for (int i = 0; i < gamePlanList.size(); i++)
            removeFromGamePlan(i, userCardId);
    }

    /**
     * Empties each situation's substitute list in place and keeps the plans and their list
     * objects. Null lists are skipped, not created.
     */
    public void clearGamePlans() {
        if (gamePlanList == null)
            return;

        for (int i = 0; i < gamePlanList.size(); i++)
            if (gamePlanList.get(i).getEasySubstituteUserCardIdList() != null)
                gamePlanList.get(i).getEasySubstituteUserCardIdList().clear();
    }

    /**
     * Adds the id to one situation unless the id is already there or the situation already holds
     * three ids. When either holds, the call does nothing and reports nothing.
     */
    public void addToGamePlan(int situationIndex, long userCardId) {
        if (gamePlanList == null || situationIndex >= gamePlanList.size())
            return;

        ArrayList<Long> cards = gamePlanList.get(situationIndex).getEasySubstituteUserCardIdList();
        // A missing list is created and handed to the plan through its setter, so the first id for
        // a situation has a list to go into.
        if (cards == null) {
            cards = new ArrayList<>();
            gamePlanList.get(situationIndex).setEasySubstituteUserCardIdList(cards);
        }

        // With [3, 8] and id 5, the size of 2 passes and 5 is appended. A fourth id after that is
        // refused, because the size is now 3.
        if (cards.size() < 3 && !isInGamePlan(situationIndex, userCardId))
            cards.add(userCardId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamInfoDeck that = (TeamInfoDeck) o;

        // Compares the deck id, name, formation, default flag, both tactics ids, the card list and
        // the game plans. The five bonus values are not part of equality, and equality of the
        // lists rests on the equals of their elements.
        if (deckId != that.deckId) return false;
        if (defenceTacticsId != that.defenceTacticsId) return false;
        if (formationId != that.formationId) return false;
        if (defaultDeck != that.defaultDeck) return false;
        if (offenceTacticsId != that.offenceTacticsId) return false;
        if (deckName != null ? !deckName.equals(that.deckName) : that.deckName != null)
            return false;
        if (gamePlanList != null ? !gamePlanList.equals(that.gamePlanList) : that.gamePlanList != null)
            return false;
        return !(userCardList != null ? !userCardList.equals(that.userCardList) : that.userCardList != null);

    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so decks that differ only in their
        // bonuses hash alike.
        int result = deckId;
        result = 31 * result + (deckName != null ? deckName.hashCode() : 0);
        result = 31 * result + formationId;
        result = 31 * result + (defaultDeck ? 1 : 0);
        result = 31 * result + (userCardList != null ? userCardList.hashCode() : 0);
        result = 31 * result + offenceTacticsId;
        result = 31 * result + defenceTacticsId;
        result = 31 * result + (gamePlanList != null ? gamePlanList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields that equals covers and leaves out the bonuses; both lists print
        // through their own toString.
        return "TeamInfoDeck{" +
                "deckId=" + deckId +
                ", deckName='" + deckName + '\'' +
                ", formationId=" + formationId +
                ", isDefaultDeck=" + defaultDeck +
                ", userCardList=" + userCardList +
                ", offenceTacticsId=" + offenceTacticsId +
                ", defenceTacticsId=" + defenceTacticsId +
                ", gamePlanList=" + gamePlanList +
                '}';
    }
}
