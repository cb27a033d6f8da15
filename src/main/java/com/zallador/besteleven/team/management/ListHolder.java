/*
 * Copies lists of field players and coach cards into arrays so both can be serialized as one
 * object, and builds new ArrayLists from those arrays when they are read back. Equality and
 * hashing compare the array contents element by element.
 */
package com.zallador.besteleven.team.management;

import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Serializable holder for field players and coach cards.
 */

public class ListHolder implements Serializable{

    /**
     * Changing this id makes holders serialized under the old id fail to deserialize.
     */
    private static final long serialVersionUID = -9074893748326743267L;


    private FieldPlayer[] fieldPlayers;
    private TeamInfoUserCoachCard[] coachCards;



    public ListHolder(){
    }

    /**
     * Copies references one by one into a new array of the list's size; the list must not be null.
     */
    public void setPlayerListHolder(List<FieldPlayer> fieldPlayersList){
        this.fieldPlayers = new FieldPlayer[fieldPlayersList.size()];
        for (int i = 0; i < fieldPlayersList.size(); i++) {
            this.fieldPlayers[i] = fieldPlayersList.get(i);
        }
    }

    /**
     * Each call returns a new mutable ArrayList, so changing it leaves the stored array untouched;
     * setPlayerListHolder must run first because addAll needs a non-null array.
     */
    public List<FieldPlayer> getFieldPlayers(){
        List<FieldPlayer> list = new ArrayList<FieldPlayer>();
        Collections.addAll(list, this.fieldPlayers);
        return list;

    }

    /**
     * Same copy-into-array step as for players; the list must not be null.
     */
    public void setCoachListHolder(List<TeamInfoUserCoachCard> coachCards){
        this.coachCards = new TeamInfoUserCoachCard[coachCards.size()];
        for (int i = 0; i < coachCards.size(); i++) {
            this.coachCards[i] = coachCards.get(i);
        }
    }


    /**
     * Returns a fresh list on each call; setCoachListHolder must run first so the array is
     * non-null.
     */
    public List<TeamInfoUserCoachCard> getCoachList(){
        List<TeamInfoUserCoachCard> list = new ArrayList<TeamInfoUserCoachCard>();
        Collections.addAll(list, this.coachCards);
        return list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ListHolder that = (ListHolder) o;

        // Arrays.equals treats two null arrays as equal, so two holders that were never filled
        // compare equal.
        if (!Arrays.equals(coachCards, that.coachCards)) return false;
        if (!Arrays.equals(fieldPlayers, that.fieldPlayers)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two array hashes with the 31 multiplier; a null array adds 0, which matches
        // equals treating nulls as equal.
        int result = fieldPlayers != null ? Arrays.hashCode(fieldPlayers) : 0;
        result = 31 * result + (coachCards != null ? Arrays.hashCode(coachCards) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ListHolder{" +
                "playerListHolder=" + Arrays.toString(fieldPlayers) +
                ", coachListHolder=" + Arrays.toString(coachCards) +
                '}';
    }
}
