/*
 * Navigation callbacks passed to the CupBattleFillHexagons constructor; its onClick calls them to
 * open ranking, schedule, bet and tournament screens.
 */
package com.zallador.besteleven.cupbattle;

public interface CupBattleFillHexagons$OnClickOpenButton{
	public void openGroupLeagueRanking();
	public void openSchedule();
	public void openBetPreparation();
	public void openRivalPreparation(int eventId, int gameId, int leagueRank);
	public void openTournament();
	public void runClientAgain();
}
