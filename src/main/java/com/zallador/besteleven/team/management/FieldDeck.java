/*
 * Holds a team's decks and tracks which deck is active, which is the default, and which formation
 * the active deck uses. The constructors choose the active deck either from a deck's default flag
 * or from a given id. setActiveDeckId keeps activeDeckFormationId in step by looking that deck up,
 * and lookups by id scan deckList in order. Player lists are not stored here. Each call rebuilds
 * them through FieldPlayer from the TeamInformation singleton's app data, and the formation lookup
 * goes through the FieldDeck that the singleton returns.
 */
package com.zallador.besteleven.team.management;

import com.zallador.besteleven.api.model.Formation;
import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.application.BestElevenApp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FieldDeck implements Serializable {

	/**
	 * Holds the list it was given, not a copy. setDeckList replaces it without recomputing the
	 * active id, the default id or the formation id.
	 */
	private List<TeamInfoDeck> deckList;
	private int activeDeckId;
	private int defaultDeckId;

	/**
	 * Cached formation id of the active deck, refreshed by setActiveDeckId. equals and hashCode
	 * leave it out.
	 */
	private int activeDeckFormationId;

	/**
	 * If several decks carry the default flag, the last one wins. If none does, both ids and the
	 * formation id stay 0.
	 */
	public FieldDeck(List<TeamInfoDeck> deckList) {
		this.deckList = deckList;
		//find default deck
		for (TeamInfoDeck deck : this.deckList) {
			if (deck.isDefaultDeck()) {
				defaultDeckId = deck.getDeckId();
				setActiveDeckId(deck.getDeckId());
				activeDeckFormationId = deck.getFormationId();
			}
		}
	}

	public FieldDeck(List<TeamInfoDeck> deckList, int activeDeckId) {
		this.deckList = deckList;
		// setActiveDeckId reads getActiveDeck().getFormationId(), so activeDeckId must match a
		// deck in deckList or a NullPointerException follows. It must also run after deckList is
		// assigned.
		setActiveDeckId(activeDeckId);
		//find default deck
		for (TeamInfoDeck deck : this.deckList) {
			if (deck.isDefaultDeck()) {
				defaultDeckId = deck.getDeckId();
			}
		}
		for (TeamInfoDeck deck : this.deckList) {
			if (deck.getDeckId() == activeDeckId) {
				activeDeckFormationId = deck.getFormationId();
			}
		}
	}

	public FieldDeck(List<TeamInfoDeck> deckList, int activeDeckId, int defaultDeckId) {
		this.deckList = deckList;
		setActiveDeckId(activeDeckId);
		// The default id is taken as given and is not checked against the decks' default flags.
		this.defaultDeckId = defaultDeckId;
		for (TeamInfoDeck deck : this.deckList) {
			if (deck.getDeckId() == activeDeckId) {
				activeDeckFormationId = deck.getFormationId();
			}
		}
	}

	public List<TeamInfoDeck> getDeckList() {
		return deckList;
	}

	public void setDeckList(List<TeamInfoDeck> deckList) {
		this.deckList = deckList;
	}

	public int getActiveDeckId() {
		return activeDeckId;
	}

	public void setActiveDeckId(int activeDeckId) {
		this.activeDeckId = activeDeckId;
		// getActiveDeck returns null when no deck has this id, and this line then throws.
		setActiveDeckFormationId(getActiveDeck().getFormationId());
	}

	public int getDefaultDeckId() {
		return defaultDeckId;
	}

	public void setDefaultDeckId(int defaultDeckId) {
		this.defaultDeckId = defaultDeckId;
	}

	public int getActiveDeckFormationId() { return activeDeckFormationId; }

	public void setActiveDeckFormationId(int activeDeckFormationId) { this.activeDeckFormationId = activeDeckFormationId; }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		FieldDeck fieldDeck = (FieldDeck) o;

		if (activeDeckId != fieldDeck.activeDeckId) return false;
		if (defaultDeckId != fieldDeck.defaultDeckId) return false;
		// Compares the deck lists with List.equals and treats two null lists as equal. The
		// formation id is left out, matching hashCode.
		return !(deckList != null ? !deckList.equals(fieldDeck.deckList) : fieldDeck.deckList != null);

	}

	@Override
	public int hashCode() {
		int result = deckList != null ? deckList.hashCode() : 0;
		result = 31 * result + activeDeckId;
		result = 31 * result + defaultDeckId;
		return result;
	}

	@Override
	public String toString() {
		return "FieldDeck{" +
			  "deckList=" + deckList +
			  ", activeDeckId=" + activeDeckId +
			  ", defaultDeckId=" + defaultDeckId +
			  '}';
	}

	/**
	 * Reads the decks' default flags, not defaultDeckId, so it can disagree with getDefaultDeckId
	 * after setDefaultDeckId or after the three-argument constructor.
	 */
	public TeamInfoDeck getDefaultDeck() {
		for (TeamInfoDeck deck : deckList) {
			if (deck.isDefaultDeck()) {
				return deck;
			}
		}

		return null;
	}

	public TeamInfoDeck getActiveDeck() {
		for (TeamInfoDeck deck : deckList) {
			if (deck.getDeckId() == activeDeckId) {
				return deck;
			}
		}

		return null;
	}

	//returns index of formation which is in active deck
	public int getFormationIndexFromActiveDeck(List<Formation> formationList) {

		for (Formation formation : formationList) {

			// getActiveDeck is looked up again on every iteration, and a null active deck throws
			// here.
			if (formation.getFormationId() == this.getActiveDeck().getFormationId()) {
				return formationList.indexOf(formation);
			}

		}

		// The fallback 0 is also the index of the first formation.
		return 0;
	}

	public int getDeckIndexFromDeckList(int deckId) {

		for (TeamInfoDeck deck : deckList) {
			if (deck.getDeckId() == deckId) {
				return deckList.indexOf(deck);
			}
		}

		// -1 means no deck in deckList has this id.
		return -1;
	}

	public int getActiveDeckIndexFromDeckList() {
		return getDeckIndexFromDeckList(this.getActiveDeckId());
	}

	public List<FieldPlayer> getActiveDeckFieldPlayerList() {
		return getDeckFieldPlayerList(this.getActiveDeckId());
	}

	public List<FieldPlayer> getActiveDeckCourt(){

		List<FieldPlayer> initial = new ArrayList<>();

		// Each loop test and each get rebuilds the active deck's player list. Formation detail ids
		// up to 11 count as court, and getActiveDeckSubs takes those above 11, so the two lists
		// split the deck between them.
		for (int i = 0; i < getActiveDeckFieldPlayerList().size(); i++) {

			if(getActiveDeckFieldPlayerList().get(i).userCardShort.getFormationDetailId() <= 11)
				initial.add(getActiveDeckFieldPlayerList().get(i));

		}
	    return initial;
	}

	public List<FieldPlayer> getActiveDeckSubs(){
		List<FieldPlayer> subs = new ArrayList<>();

		for (int i = 0; i < getActiveDeckFieldPlayerList().size(); i++) {

			if(getActiveDeckFieldPlayerList().get(i).userCardShort.getFormationDetailId() > 11)
				subs.add(getActiveDeckFieldPlayerList().get(i));

		}
		return subs;
	}

	/**
	 * @return	List of selected players from deck with defined deckId
	 */
	public List<FieldPlayer> getDeckFieldPlayerList(int deckId) {
		// FORMATION_ID_NOT_IMPORTANT makes the formation details come from the active deck's
		// formation, which is found through the singleton's FieldDeck.
		return FieldPlayer.generateDeckFieldPlayerList(
			  BestElevenApp.getInstance(),
			  TeamInformation.
					getInstance(BestElevenApp.getInstance()).getTeamInfo().getAppData(), deckId, FieldPlayer.FORMATION_ID_NOT_IMPORTANT);
	}

	/**
	 *
	 * @return List of selected players from deck with defined deckId but with formation form formationId
	 */
	public List<FieldPlayer> getDeckFieldPlayerList(int deckId, int formationId) {
		return FieldPlayer.generateDeckFieldPlayerList(
				  BestElevenApp.getInstance(),
				  TeamInformation.
						getInstance(BestElevenApp.getInstance()).getTeamInfo().getAppData(), deckId, formationId);

	}

	public int[] getDeckIds() {
		// The ids follow the order of deckList.
		int[] deckIds = new int[getDeckList().size()];

		for (int i = 0; i < getDeckList().size(); i++) {
			deckIds[i] = getDeckList().get(i).getDeckId();
		}

		return deckIds;
	}

	public List<Integer> getFieldPlayerAffiliatedDecks(FieldPlayer player){
		return getFieldPlayerAffiliatedDecks(player.userCard.getUserCardId());
	}

	/**
	 * @return List of deck ids in which player with id you passed is included
	 */
	public List<Integer> getFieldPlayerAffiliatedDecks(long playerId) {

		int[] deckIds = getDeckIds();
		List<Integer> result = new ArrayList<Integer>();

		for (int deckId : deckIds) {
			// A deck id is appended once for each matching entry, so a deck that lists the card
			// twice appears twice. Each deck's player list is rebuilt for every deck.
			for (FieldPlayer fieldPlayer : getDeckFieldPlayerList(deckId)) {
				if (fieldPlayer.userCard.getUserCardId() == playerId) {
					result.add(deckId);
				}
			}
		}

		return result;
	}

	public TeamInfoDeck getDeckById(int deckId) {

		for (TeamInfoDeck deck : deckList) {
			if (deck.getDeckId() == deckId) {
				return deck;
			}
		}

		return null;
	}

	public boolean hasSellableCards() {

		boolean result = false;
		List<FieldPlayer> allFieldPlayersNotInDeckNotRental = new ArrayList<>();

		//get sellable player
		allFieldPlayersNotInDeckNotRental = getFieldPlayersNotInDeck();
		//exclude rental players from the list
		for (int i = 0; i < allFieldPlayersNotInDeckNotRental.size(); i++) {
			if (allFieldPlayersNotInDeckNotRental.get(i).userCard.isRental()) {
				allFieldPlayersNotInDeckNotRental.remove(i);
				// Stepping back after a removal makes the element that shifted into slot i get
				// checked next, so no card is skipped.
				i--;
			}
		}
		// True if any non-rental card sits outside every deck; otherwise any coach in the coach
		// list is enough.
		if (allFieldPlayersNotInDeckNotRental.size() > 0) {
			result = true;
		} else {
			//need coach list to determine coach count
			TeamInformation teamInfo = TeamInformation.getInstance(BestElevenApp.getInstance());
			if (teamInfo.getCoachList().size() > 0) {
				result = true;
			}
		}

		return result;
	}

		public List<FieldPlayer> getFieldPlayersNotInDeck() {

		// Starts from every owned card, with the active deck's short card attached where one
		// exists.
		List<FieldPlayer> allFieldPlayers =
				  FieldPlayer.generateFieldPlayerList(
							 BestElevenApp.getInstance(),
							 TeamInformation.
								    getInstance(BestElevenApp.getInstance()).getTeamInfo().getAppData());

		//for each deck remove players that are in that deck and in all players generated list
		for (int deckId : getDeckIds()) {

			List<FieldPlayer> deckFieldPlayerList = this.getDeckFieldPlayerList(deckId);

			for (int i = 0; i < allFieldPlayers.size(); i++) {
				for (int j = 0; j < deckFieldPlayerList.size(); j++) {

					//player from all players list is included in deck
					if (allFieldPlayers.
							  get(i).userCard.getUserCardId() ==
							  deckFieldPlayerList.get(j).userCard.getUserCardId()) {

						// Example: with [A, B, C] and A in the deck, index 0 is removed and i
						// becomes -1. The break leaves the inner loop, and the loop resumes at 0,
						// which is now B.
						allFieldPlayers.remove(i);
						--i;
						break;

					}

				}
			}

		}

		return allFieldPlayers;
	}

	public List<FieldPlayer> getFieldPlayersNotInDeckAndNotRental() {
		 List<FieldPlayer> allCards = getFieldPlayersNotInDeck();
		 // Rentals are picked out with isRental and then removed by card id, giving the same set
		 // that hasSellableCards counts.
		 List<FieldPlayer> rentalPlayers = FieldPlayer.generateRentalPlayerFromList(allCards);

		 for (int i = 0; i < allCards.size(); i++) {
			for (int j = 0; j < rentalPlayers.size(); j++) {
				if (allCards.get(i).userCard.getUserCardId() == rentalPlayers.get(j).userCard.getUserCardId()) {
					allCards.remove(i);
					--i;
					break;
				}
			}
		 }

		 return allCards;
	}
}
