package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.content.Context;

import com.zallador.besteleven.api.model.AppDataTeamInfo;
import com.zallador.besteleven.api.model.Formation;
import com.zallador.besteleven.api.model.FormationDetail;
import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.api.model.TeamInfoShortUserCard;
import com.zallador.besteleven.api.model.TeamInfoUserCard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a full card, its short in-deck entry and its formation slot. Any of the three may be null,
 * depending on which factory built the player. Natural order is by formation detail id.
 */
public class FieldPlayer implements Serializable,Comparable<FieldPlayer> {

	private static final long serialVersionUID = 6148914691236517205L;

	/**
	 * Sentinel formationId that tells the factories to fall back to a default formation instead of
	 * a given one.
	 */
	public static final int FORMATION_ID_NOT_IMPORTANT = -1;

	public FormationDetail formationDetail;
	public TeamInfoUserCard userCard;
	public TeamInfoShortUserCard userCardShort;

	public FieldPlayer(){

	}

	public FieldPlayer(FieldPlayer p){
		formationDetail = p.formationDetail;
		userCardShort = p.userCardShort;
		userCard = p.userCard;
	}

	/**
	 * A court card is in a deck (short card present) and placed in a formation slot. A sub card is
	 * in a deck but has no slot.
	 */
	public boolean isCourtCard(){

		return userCardShort != null && formationDetail != null;

	}

	public boolean isSubCard(){

		return userCardShort != null && formationDetail == null;

	}

	@Override
	public String toString() {
		return "FieldPlayer{" +
				  "formationDetail=" + formationDetail +
				  ", userCard=" + userCard +
				  ", userCardShort=" + userCardShort +
				  '}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		FieldPlayer that = (FieldPlayer) o;

		// Identity is the full card's id alone, and contains and removeAll below rely on this.
		// Both players need a non-null userCard.
		if (this.userCard.getUserCardId() != that.userCard.getUserCardId()) return false;

		return true;
	}

	/**
	 *  @return initial players list(of all team players) with formationDetails for
	 *          players who are in active deck.
 	 */
	public static List<FieldPlayer> generateFieldPlayerList(Context context, AppDataTeamInfo teamInfo) {

		// Only the active deck's short cards are attached here; formationDetail is left null.
		List<FieldPlayer> fieldPlayers = new ArrayList<>();
		List<TeamInfoUserCard> userCards = teamInfo.getUserCardList();

		//add all players to the field
		for (TeamInfoUserCard card: userCards) {

			FieldPlayer fplayer = new FieldPlayer();
			fplayer.userCard = card;

			fieldPlayers.add(fplayer);
		}

		//add formation details for players who are in active deck
		List<TeamInfoShortUserCard> miniUserCards =
			  TeamInformation.getInstance(context).
					getFieldDeck().getActiveDeck().getUserCardList();

		// Every player whose card id matches receives the short card, so duplicate ids all get it.
		for (TeamInfoShortUserCard miniCard: miniUserCards){
			for (FieldPlayer fplayer: fieldPlayers){
				if (miniCard.getUserCardId() == fplayer.userCard.getUserCardId())
					fplayer.userCardShort = miniCard;
			}
		}

		return fieldPlayers;

	}

	/**
	 * @return List of players in all decks created. No dublicate players.
	 */
	public static ArrayList<FieldPlayer> generateFieldPlayersInAllDecks(Context context) {

	    int[] allDeckIds = TeamInformation.getInstance(context).getFieldDeck().getDeckIds();
	    ArrayList<FieldPlayer> allPlayersInDecks = new ArrayList<>();

		for (int deckId : allDeckIds) {

			List<FieldPlayer> thisDeckPlayers = TeamInformation.getInstance(context).getFieldDeck().getDeckFieldPlayerList(deckId);

			for (FieldPlayer fplayer : thisDeckPlayers) {

				// contains uses equals, so a card already taken from an earlier deck is skipped
				// and the first deck's entry is kept.
				if(!allPlayersInDecks.contains(fplayer)) {
					allPlayersInDecks.add(fplayer);
				}

			}

		}

	    return allPlayersInDecks;
	}

	/**
	 * @return list of player which are in active deck
 	 */
	public static List<FieldPlayer> generateFirstAndSubsPlayerList(Context context, AppDataTeamInfo teamInfo) {

		// Court players come first, then substitutes, both from the active deck.
		List<FieldPlayer> list = new ArrayList<>();
		list.addAll(TeamInformation.getInstance(context).getFieldDeck().getActiveDeckCourt());
		list.addAll(TeamInformation.getInstance(context).getFieldDeck().getActiveDeckSubs());
		return list;
	}

	public static List<FieldPlayer> generateFieldPlayerNotInDeckList(Activity activity, AppDataTeamInfo teamInfo){

		List<FieldPlayer> players = new ArrayList<>();
		List<TeamInfoUserCard> userCards = teamInfo.getUserCardList();

		//add all players to the field
		for (TeamInfoUserCard card: userCards) {

			FieldPlayer fplayer = new FieldPlayer();
			fplayer.userCard = card;

			players.add(fplayer);
		}

		//add formation details for players who are in active deck
		List<TeamInfoShortUserCard> miniUserCards =
				  TeamInformation.getInstance(activity).
						getFieldDeck().getActiveDeck().getUserCardList();

		for (TeamInfoShortUserCard miniCard: miniUserCards){
			for (FieldPlayer fplayer: players){
				if (miniCard.getUserCardId() == fplayer.userCard.getUserCardId())
					fplayer.userCardShort = miniCard;
			}
		}

		return players;

	}

	/**
	 * Returns the same FieldPlayer objects, not copies.
	 */
	public static List<FieldPlayer> generateRentalPlayerFromList(List<FieldPlayer> playerList) {
		List<FieldPlayer> rentalPlayerList = new ArrayList<>();

		for (FieldPlayer fieldPlayer : playerList) {
			if (fieldPlayer.userCard.isRental()) {
				rentalPlayerList.add(fieldPlayer);
			}
		}

		return rentalPlayerList;
	}

	/**
	 * @return initial players list without formationDetails
	 */
	public static List<FieldPlayer> generatePlainFieldPlayerList(AppDataTeamInfo teamInfo) {

		// Both userCardShort and formationDetail stay null in these players.
		List<FieldPlayer> fieldPlayers = new ArrayList<>();
		List<TeamInfoUserCard> userCards = teamInfo.getUserCardList();

		//add all players to the field
		for (TeamInfoUserCard card: userCards) {

			FieldPlayer fplayer = new FieldPlayer();
			fplayer.userCard = card;

			fieldPlayers.add(fplayer);
		}


		return fieldPlayers;

	}

	/**
	 *	FOR FORMATION DECK CLASS
	 *
	 *  @param formationId == -1 if formationDetails are not important
	 *
	 *  @return deck players as FieldPlayers inside.
	 *			If formationId is input param, FieldrPlayers have FormationDetails corresponding to formationId
	 *			else FormationDetails are from active formationId.
 	 */
	public static List<FieldPlayer> generateDeckFieldPlayerList(
		  Context context,AppDataTeamInfo teamInfo, int deckId, int formationId) {

		List<FieldPlayer> deckPlayers = new ArrayList<>();

		//add players from deck
		TeamInfoDeck deck = null;
		// There is no break, so if ids repeat the last matching deck is used. An unknown id yields
		// an empty list.
		for (TeamInfoDeck teamInfoDeck : teamInfo.getDeckList()) {
			if (teamInfoDeck.getDeckId() == deckId) {
				deck = teamInfoDeck;
			}
		}

		if (deck != null) {

			//add deck players

			for (TeamInfoShortUserCard miniCard : deck.getUserCardList()) {
				FieldPlayer fplayer = new FieldPlayer();
				fplayer.userCardShort = miniCard;
				deckPlayers.add(fplayer);
			}

			//add full cards to deck players
			for (TeamInfoUserCard userCard : teamInfo.getUserCardList()) {
				for (FieldPlayer fplayer : deckPlayers) {
					// A short card whose id has no full card keeps userCard null.
					if (userCard.getUserCardId() == fplayer.userCardShort.getUserCardId())
						fplayer.userCard = userCard;
				}
			}

			//add formationDetails to players

			Formation formation = null;

			//load formation of active deck
			if (formationId == FORMATION_ID_NOT_IMPORTANT){
				// With the sentinel, the active deck's formation is used, not the formation of the
				// deck being built.
				for (Formation tempFormation : teamInfo.getFormationList()) {

					//in which deck is formationId?
					if (tempFormation.getFormationId() ==
								TeamInformation.
									 getInstance(context).
									 getFieldDeck().
									 getActiveDeck().getFormationId())

						formation = tempFormation;
				}
			}

			//or formation with id = formationId
			else{
				for (Formation tempFormation : teamInfo.getFormationList()) {

					//in which formation is formationId?
					if (tempFormation.getFormationId() == formationId)
						formation = tempFormation;
				}
			}

			// Players whose slot id matches no detail keep formationDetail null and so read as
			// substitutes.
			if (formation != null) {
				List<FormationDetail> formationDetailList = formation.getFormationDetailList();

				for (FormationDetail detail : formationDetailList) {
					for (FieldPlayer fplayer : deckPlayers) {
						if (fplayer.userCardShort != null) {
							if (fplayer.userCardShort.getFormationDetailId() == detail.getFormationDetailId())
								fplayer.formationDetail = detail;
						}
					}
				}
			}

		}

		return deckPlayers;

	}

	/**
	 * @return true if list of field players contains player with at least one skill.
	 */
	public static boolean checkIfPlayersHasSkill(List<Object> objectList) {

		// Entries that are not FieldPlayer are ignored, and an empty list gives false.
		for (Object object : objectList) {
			if (object instanceof FieldPlayer) {

				if (((FieldPlayer) object).userCard.getAcquiredSkillCount() > 0) {

					return true;

				}

			}
		}

		return false;
	}

	/**
	 * @return Players with formationDetails in passed deck defined by deckId and formation.
	 * formationId == -1, if there is no formation important
	 */

	public static List<FieldPlayer> generateCourtFieldPlayerList(Activity activity, AppDataTeamInfo teamInfo, int deckId, int formationId) {

		// allPlayers receive the short cards of the deck found below, which also supplies its
		// formation id.
		List<FieldPlayer> allPlayers = FieldPlayer.generatePlainFieldPlayerList(teamInfo);
		List<FieldPlayer> cardsWithFormDetails = new ArrayList<>();

		TeamInfoDeck deck = null;

		//find deck with input id
		for (TeamInfoDeck teamInfoDeck : teamInfo.getDeckList()) {
			if (deckId == teamInfoDeck.getDeckId()) {
				deck = teamInfoDeck;
				break;
			}
		}

		if (deck != null) {

			for (TeamInfoShortUserCard miniCard : deck.getUserCardList()) {
				for (FieldPlayer fplayer : allPlayers) {
					if (miniCard.getUserCardId() == fplayer.userCard.getUserCardId())
						fplayer.userCardShort = miniCard;
				}
			}

			Formation formation = null;

			// Here the sentinel means the requested deck's own formation.
			if(formationId == FORMATION_ID_NOT_IMPORTANT)
				formationId = deck.getFormationId();

			for (Formation tempFormation : teamInfo.getFormationList()) {

				//in which deck is formationId?
				if (tempFormation.getFormationId() == formationId) {
					formation = tempFormation;
				}
			}

			//add formation details to players in deck
			if (formation != null) {

				List<FormationDetail> formationDetailList = formation.getFormationDetailList();

				for (FormationDetail detail : formationDetailList) {
					for (FieldPlayer fplayer : allPlayers) {
						if (fplayer.userCardShort != null) {
							if (fplayer.userCardShort.getFormationDetailId() == detail.getFormationDetailId()) {
								fplayer.formationDetail = detail;
								cardsWithFormDetails.add(fplayer);
							}
						}
					}
				}
			}


		}

		return cardsWithFormDetails;

	}

	/**
	 * @return List of FieldPlayers without formation details from deck with input id
	 */
	public static List<FieldPlayer>
		  generateSubFieldPlayerList(Activity activity, AppDataTeamInfo
		teamInfo, int deckId) {

		List<FieldPlayer> allDeckPlayers = FieldPlayer.generateDeckFieldPlayerList(activity,teamInfo,deckId,FieldPlayer.FORMATION_ID_NOT_IMPORTANT);
		List<FieldPlayer> subPlayers = new ArrayList<>();

		// Players without a matching formation slot are treated as substitutes.
		for (FieldPlayer fplayer : allDeckPlayers) {
			if (fplayer.formationDetail == null)
				subPlayers.add(fplayer);
		}

		return subPlayers;
	}

	/**
	 * @return List of FieldPlayers without formation details and which don't have any deckId (they dont belong to any deck)
	 */
	public static List<FieldPlayer> generateBackupPlayerList(Activity activity, AppDataTeamInfo teamInfo, int... ignoredDeckIds) {

		List<FieldPlayer> allCards = FieldPlayer.generateFieldPlayerList(activity,teamInfo);

		// With no ids given, every owned card is returned. Removal matches by card id through
		// equals.
		for (int ignoreDeckId : ignoredDeckIds) {
			allCards.removeAll(FieldPlayer.generateCourtFieldPlayerList(activity,teamInfo,ignoreDeckId,FieldPlayer.FORMATION_ID_NOT_IMPORTANT));
			allCards.removeAll(FieldPlayer.generateSubFieldPlayerList(activity,teamInfo,ignoreDeckId));
		}

		return allCards;
	}

	/**
	 * Best positions are checked before better ones, so a position in both lists gives 1.
	 */
	public static int getPositionBias(FieldPlayer fieldPlayer){

		if(fieldPlayer.formationDetail != null) {
			for (int i : fieldPlayer.userCard.getBestPosition()) {
				if (fieldPlayer.formationDetail.getPositionId() == i) {
					return 1; // 1st bias
				}
			}
			for (int i : fieldPlayer.userCard.getBetterPosition()) {
				if (fieldPlayer.formationDetail.getPositionId() == i) {
					return 2; // 2nd bias
				}
			}
		}
		return 0; // no bias
	}

	/**
	 * @return 1 if playerPosition is a best position, 2 if it is a better position, else 0.
	 */
	public static int getPositionBias(int playerPosition, int[] betterPosition, int[] bestPosition){

		// When bestPosition is null the result is 0, even if betterPosition would match.
		if (bestPosition != null) {
			for (int position : bestPosition) {
				if (position == playerPosition) {
					return 1; // 1st bias
				}
			}

			if(betterPosition != null)

			for (int position : betterPosition) {
				if (position == playerPosition) {
					return 2; // 2nd bias
				}
			}
		}

		return 0;// no bias
	}

	public static int getPosition(FieldPlayer fieldPlayer){

		// The slot's position overrides the card's own position.
		if (fieldPlayer.formationDetail != null)
			return fieldPlayer.formationDetail.getPositionId();
		return fieldPlayer.userCard.getPositionId();
	}


	@Override
	public int compareTo(FieldPlayer another) {

		//COMPARE BY FORMATION DETAIL ID
		if(userCardShort != null && another.userCardShort != null) {
			// Sorts ascending by formation detail id, with players lacking a short card last. For
			// example, ids 12, 3 and a null sort as 3, 12, null.
			return  userCardShort.getFormationDetailId() > another.userCardShort.getFormationDetailId() ? 1 : (userCardShort.getFormationDetailId() == another.userCardShort.getFormationDetailId() ? 0 : -1);
		}else if(userCardShort == null && another.userCardShort != null){
			return 1;
		}else if(userCardShort != null){
			return -1;
		}else{
			return 0;
		}
	}
}
