/*
 * Keeps the team-management state for the running app and computes team statistics from it. One
 * instance is stored on the BestElevenApp application object: getInstance creates it on first use,
 * and setInstance or nullifyInstance replace or drop it. Callers load the server TeamInfo and a
 * FieldDeck through the setters first, because the stat, tactics, sort and image methods all read
 * through those two fields. The stat methods turn lists of FieldPlayer into team totals using
 * rates and bonuses from the app data. The converter methods turn player, coach and skill lists
 * into two-column rows with section headers for list adapters. Static flags, reset by delayed
 * runnables posted on a Handler, gate button presses across all screens.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Formation;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.Skill;
import com.zallador.besteleven.api.model.SkillSet;
import com.zallador.besteleven.api.model.Tactics;
import com.zallador.besteleven.api.model.TeamInfo;
import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.api.model.TeamInfoUserCard;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.NumberUtils;
import com.zallador.besteleven.view.PlayerLayout;
import com.crashlytics.android.Crashlytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.TeamInformationReloadRunnable;
import unnamed.TeamInformationReloadTask;
import unnamed.SingleSellFinishedListener;
import unnamed.TeamInformationResetRunnable;
import unnamed.TeamInformationAlertButtonListener;
import unnamed.EvolveDismissListener;

/**
 * Implements Serializable, so instance fields can travel in a bundle or stream, but the static
 * flags below belong to the class and are never serialized with it.
 */
public class TeamInformation implements Serializable{

	/**
	 * Static and shared by every screen. The disable methods set it to false, and enableButtons or
	 * the posted runnables set it back to true.
	 */
	private static boolean buttonsEnabled = true;
	/**
	 * Server payload that most methods read through getAppData(). It stays null until setTeamInfo
	 * is called, and any stat or list method called before then throws a NullPointerException.
	 */
	private TeamInfo teamInfo;
	/**
	 * Supplies the active deck id and deck membership. Like teamInfo, it must be set before
	 * initInitial, the tactics lookups or the enhance checks run.
	 */
	private FieldDeck fieldDeck;
	private int totalActiveOffence;
	private int totalActiveDefence;
	/**
	 * Running totals stored by callers through the setters. Nothing in this class recomputes them.
	 */
	private int totalActiveGamePoints;
	/**
	 * Snapshot of the active deck's offence, defence and game points, taken by initInitial, so
	 * that later totals can be compared with the starting values.
	 */
	private int initialOffence;
	private int initialDefence;
	private int initialGamePoints;

	private List<FieldPlayer> courtFieldPlayerList;
	private List<FieldPlayer> subFieldPlayerList;
	/**
	 * Card chosen as the base for enhancing. isBasePlayerEvolve reads it and returns false while
	 * it is null.
	 */
	private FieldPlayer baseEnhanceFieldPlayer;

	/**
	 * The default player sort and the default coach sort differ only in their second argument.
	 * clearAllSorts and getSort rebuild the same defaults, so a change to a default must be made
	 * in all three places.
	 */
	private Sort playerSort = new Sort(0, 0, 1, null, null, null);

	private Sort coachSort = new Sort(0, 1, 1, null, null, null);

	/**
	 * Created on the first add. Null means that nothing is selected, and every selection method
	 * handles that case.
	 */
	private Set<Long> selectedUserIds;

	private boolean shouldReloadAPI = false;
	private boolean editMode = false;
	
	/**
	 * Keys accepted by getPlayerValue. Only the offence and defence keys have cases there; the
	 * speed, power and technique keys fall through and return 0.
	 */
	public static final int HIGHLIGHT_TYPE_OFFENCE = 55978;
	public static final int HIGHLIGHT_TYPE_DEFENCE = 55979;

	public static final int HIGHLIGHT_TYPE_SPEED = 55980;
	public static final int HIGHLIGHT_TYPE_POWER = 55981;
	public static final int HIGHLIGHT_TYPE_TECHNIQUE = 55982;

	/**
	 * Returns its argument, so the call can be used inside an expression that needs the new state.
	 */
	public static boolean setButtonsEnabled(boolean isEnabled) {
		buttonsEnabled = isEnabled;
		return isEnabled;
	}
	
	/**
	 * The first call creates an empty instance, stores it on the application object and logs the
	 * event to Crashlytics for crash reports. Later calls return that same object until
	 * nullifyInstance or setInstance replaces it, so every screen that passes any Context shares
	 * one state.
	 */
	public static TeamInformation getInstance(Context context){

		BestElevenApp app = (BestElevenApp)context.getApplicationContext();
		TeamInformation teamInfo = app.getTeamInformation();

		if(teamInfo == null){
			LogCS.d("TeamInformation", "new instance creation.");
			Crashlytics.log("create new TeamInformation instance.");
			teamInfo = new TeamInformation();
			app.setTeamInformation(teamInfo);
		}

		return teamInfo;

	}
	
	/**
	 * After this, the next getInstance builds a fresh instance whose teamInfo and fieldDeck are
	 * null, so all data must be set again.
	 */
	public static void nullifyInstance(Context context){

		BestElevenApp app = (BestElevenApp)context.getApplicationContext();
		
		Crashlytics.log("TeamInformation.nullifyInstance()");
		
		LogCS.d("TeamInformation", "nullifyInstance");
		
		app.setTeamInformation(null);

	}

	/**
	 * Replaces the shared instance outright. Passing null has the same effect as nullifyInstance,
	 * only with a different log line.
	 */
	public static void setInstance(Context context, TeamInformation p_teamInfo){
		LogCS.d("TeamInformation", "setInstance()");

		Crashlytics.log("TeamInformation.setInstance()");
		
		BestElevenApp app = (BestElevenApp)context.getApplicationContext();
		app.setTeamInformation(p_teamInfo);
	}

	/**
	 * Private so that instances come only from getInstance or from deserialization. All reference
	 * fields start null except the sorts and the name plate state.
	 */
	private TeamInformation(){
		LogCS.d("TeamInformation", "TeamInformation constructor");
	}

	
	// method for sorting
	public void clearAllSorts(){
		// Restores both sorts to the same defaults used by the field initializers.
		playerSort = new Sort(0, 0, 1, null, null, null);

		coachSort = new Sort(0, 1, 1, null, null, null);
	}
	
	/**
	 * Recreates the default if a null was stored through setPlayerSort or setCoachSort, so callers
	 * never get null back.
	 */
	public Sort getSort(boolean isTypePlayer){
		Sort tmpSort = null;
		if(isTypePlayer){
			if(playerSort == null)
				playerSort = new Sort(0, 0, 1, null, null, null);
			tmpSort=playerSort;
		}
		else{
			if(coachSort == null)
				coachSort = new Sort(0, 1, 1, null, null, null);
			tmpSort=coachSort;
		}
		return tmpSort;
	}

	/**
	 * Gathers every image the team screens use into one list and hands it to
	 * ResourceManager.downloadWithView, which reports through the callback. Each player card adds
	 * four images, each offence tactic, defence tactic and formation adds one, and each coach card
	 * adds five. For example, 20 player cards, 3 coach cards, 4 offence tactics, 4 defence tactics
	 * and 5 formations give 80 + 15 + 4 + 4 + 5 = 108 entries.
	 */
	public void downloadAllImages(final Context context, final ResourceManager.FinishAll callback){
		List<Image> images = new ArrayList<Image>();

		List<TeamInfoUserCard> userCards = teamInfo.getAppData().getUserCardList();
		for(TeamInfoUserCard infoCard : userCards){
			Image cardImage = infoCard.getCardImage(); 
			Image cardImageRear = infoCard.getCardImageRear();
			Image cardLargeImage = infoCard.getCardLargeImage();
			Image cardMediumImage = infoCard.getCardMediumImage();
			images.add(cardImage);
			images.add(cardImageRear);
			images.add(cardLargeImage);
			images.add(cardMediumImage);
		}

		List<Tactics> offenceTactics = teamInfo.getAppData().getTacticsInfo().getOffenceTacticsList();
		for(Tactics tactics : offenceTactics){
			Image tacticsImage = tactics.getTacticsImage();
			images.add(tacticsImage);
		}

		List<Tactics> defenceTactics = teamInfo.getAppData().getTacticsInfo().getDefenceTacticsList();
		for(Tactics tactics : defenceTactics){
			Image tacticsImage = tactics.getTacticsImage();
			images.add(tacticsImage);
		}


		List<Formation> formationList = teamInfo.getAppData().getFormationList();
		for(Formation formation : formationList){
			Image formationImage = formation.getFormationImage();
			images.add(formationImage);
		}
		
		List<TeamInfoUserCoachCard> teamInfoCoachCards = teamInfo.getAppData().getUserCoachCardList();
		for(TeamInfoUserCoachCard coachCard : teamInfoCoachCards){
			Image coachCardImage = coachCard.getCardImage();
			Image coachCardImageMedium = coachCard.getCardMediumImage();
			Image coachCardImageLarge= coachCard.getCardLargeImage();
			Image coachCardImageRear = coachCard.getCardImageRear();
			Image cardClubLogoImage = coachCard.getClubLogoImage();
			images.add(coachCardImage);
			images.add(coachCardImageMedium);
			images.add(coachCardImageLarge);
			images.add(coachCardImageRear);
			images.add(cardClubLogoImage);
		}

		ResourceManager.downloadWithView(images, context, callback);

	}
	
	/**
	 * Builds the active deck's player list three times, once per stat, and stores offence, defence
	 * and game points as the baseline. fieldDeck and teamInfo must both be set first.
	 */
	public void initInitial(Activity activity){
		initialOffence = calculateOffence(FieldPlayer.generateDeckFieldPlayerList(activity, teamInfo.getAppData(), fieldDeck.getActiveDeckId(), -1));
		initialDefence = calculateDefence(FieldPlayer.generateDeckFieldPlayerList(activity, teamInfo.getAppData(), fieldDeck.getActiveDeckId(), -1));
		initialGamePoints = getGamePoint(FieldPlayer.generateDeckFieldPlayerList(activity, teamInfo.getAppData(), fieldDeck.getActiveDeckId(), -1));
	}
	
	public void setPlayerSort(Sort sort){
		this.playerSort = sort;
	}
	
	public void setCoachSort(Sort sort){
		this.coachSort = sort;
	}
	
	/**
	 * UI flag held here so that it survives across screens sharing this instance.
	 */
	private boolean contextShown = false;
	
	public boolean isContextShown() {
		return contextShown;
	}

	public void setContextShown(boolean isContextShown) {
		this.contextShown = isContextShown;
	}

	public TeamInfo getTeamInfo() {
		return teamInfo;
	}

	public void setTeamInfo(TeamInfo teamInfo) {
		this.teamInfo = teamInfo;
	}

	public FieldDeck getFieldDeck() {
		return fieldDeck;
	}

	public void setFieldDeck(FieldDeck fieldDeck) {
		this.fieldDeck = fieldDeck;
	}

	public int getTotalActiveOffence() {
		return totalActiveOffence;
	}

	public void setTotalActiveOffence(int totalActiveOffence) {
		this.totalActiveOffence = totalActiveOffence;
	}

	public int getTotalActiveDefence() {
		return totalActiveDefence;
	}

	public void setTotalActiveDefence(int totalActiveDefence) {
		this.totalActiveDefence = totalActiveDefence;
	}
	
	public int getTotalActiveGamePoints() {
		return totalActiveGamePoints;
	}

	public void setTotalActiveGamePoints(int totalActiveGamePoints) {
		this.totalActiveGamePoints = totalActiveGamePoints;
	}
	
	public int getInitialOffence() {
		return initialOffence;
	}
	
	public int getInitialDefence() {
		return initialDefence;
	}
	
	public int getInitialGamePoints() {
		return initialGamePoints;
	}

	public List<FieldPlayer> getCourtFieldPlayerList() {
		return courtFieldPlayerList;
	}

	public void setCourtFieldPlayerList(List<FieldPlayer> courtFieldPlayerList) {
		this.courtFieldPlayerList = courtFieldPlayerList;
	}

	public List<FieldPlayer> getSubFieldPlayerList() {
		return subFieldPlayerList;
	}

	public void setSubFieldPlayerList(List<FieldPlayer> subFieldPlayerList) {
		this.subFieldPlayerList = subFieldPlayerList;
	}

	public FieldPlayer getBaseEnhanceFieldPlayer() {
		return baseEnhanceFieldPlayer;
	}

	public void setBaseEnhanceFieldPlayer(FieldPlayer baseEnhanceFieldPlayer) {
		this.baseEnhanceFieldPlayer = baseEnhanceFieldPlayer;
	}

	public boolean isShouldReloadAPI() {
		return shouldReloadAPI;
	}

	public void setShouldReloadAPI(boolean shouldReloadAPI) {
		this.shouldReloadAPI = shouldReloadAPI;
	}

	public boolean isEditMode() {
		return editMode;
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	/**
	 * Clears the shared flag at once and posts TeamInformationReloadRunnable to run 500 ms later.
	 * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
	 * one, such as the main thread.
	 */
	public static void disableButtonsHandler() {
		disableButtons();
		Handler handler = new Handler();
		handler.postDelayed(new TeamInformationReloadRunnable(), 500);
	}


	/**
	 * The argument goes straight to postDelayed, which reads it as milliseconds. Passing 2
	 * therefore delays for 2 ms, not 2 seconds.
	 */
	public static void disableButtonsHandler(int seconds) {
		disableButtons();
		Handler handler = new Handler();
		handler.postDelayed(new TeamInformationReloadTask(), seconds);
	}
	
	public static void enableButtons(){
		buttonsEnabled = true;
	}
	
	public static void disableButtons(){
		buttonsEnabled = false;
	}
	
	/**
	 * Sets the static bug413 flag that enableBug413WithHandler raises and
	 * TeamInformationResetRunnable is posted to handle.
	 */
	public static void setBugError(boolean isBug){
		bug413 = isBug;
	}
	
	public static boolean bug413 = false;
	
	/**
	 * Raises bug413 now and posts TeamInformationResetRunnable after the given delay. As with
	 * postDelayed, the delay is in milliseconds, and the calling thread needs a Looper.
	 */
	public static void enableBug413WithHandler(int seconds){
		setBugError(true);
		Handler handler = new Handler();
		handler.postDelayed(new TeamInformationResetRunnable(), seconds);
	}
	
	public static boolean areButtonsEnabled(){
		return  buttonsEnabled;
	}

	/**
	 * Sums each player's offence after three steps, each floored. The stat is first multiplied by
	 * a position rate: best, better or other, chosen by whether the formation slot's position id
	 * appears in the card's best or better lists. It is then multiplied by the captain or
	 * non-captain bonus, and finally by the slot coefficient. For example, offence 1001 at rate
	 * 1.5 gives 1501, at captain bonus 1.1 gives 1651, and at coefficient 0.5 gives 825. An empty
	 * list gives 0.
	 */
	public int calculateOffence(List<FieldPlayer> tmpCourtPlayerList){
		int offence = 0;

		for(FieldPlayer player : tmpCourtPlayerList){
			List<Integer> bestPosition = NumberUtils.intArrayAsList(player.userCard.getBestPosition());
			List<Integer> betterPosition = NumberUtils.intArrayAsList(player.userCard.getBetterPosition());
			double formationRate = 0;
			double captainBonus = 0;
			double coefficientRate = 1.00;

			// With no formation slot, the player gets the other-position rate and coefficient 1.0.
			// Unlike getPlayerPositionRate, a slot whose formation detail id is 0 still goes
			// through position matching here.
			if(player.formationDetail != null){
				if(bestPosition.contains(player.formationDetail.getPositionId())){
					formationRate = getTeamInfo().getAppData().getBestPositionRate() ;
				}
				else if(betterPosition.contains(player.formationDetail.getPositionId())){
					formationRate = getTeamInfo().getAppData().getBetterPositionRate();
				}
				else{
					formationRate = getTeamInfo().getAppData().getOtherPositionRate();
				}
				coefficientRate = player.formationDetail.getCoefficient();
			}
			else{
				formationRate = getTeamInfo().getAppData().getOtherPositionRate();
			}

			if(player.userCardShort.isCaptain()){
				captainBonus = getTeamInfo().getAppData().getCaptainOffenceBonus();
			}
			else{
				captainBonus = getTeamInfo().getAppData().getNonCaptainBonus();
			}

			int playerOffence = (int)(Math.floor(Math.floor(Math.floor(player.userCard.getOffence() * formationRate) * captainBonus) * coefficientRate));
			offence += playerOffence;
		}

		return offence;
	}

	/**
	 * Mirrors calculateOffence step for step, but uses the card's defence and the captain defence
	 * bonus, so the two totals move together when rates change.
	 */
	public int calculateDefence(List<FieldPlayer> tmpCourtPlayerList){
		int defence = 0;

		for(FieldPlayer player : tmpCourtPlayerList){
			List<Integer> bestPosition = NumberUtils.intArrayAsList(player.userCard.getBestPosition());
			List<Integer> betterPosition = NumberUtils.intArrayAsList(player.userCard.getBetterPosition());
			double formationRate = 0;
			double captainBonus = 0;
			double coefficientRate = 1.00;

			if(player.formationDetail != null){
				if(bestPosition.contains(player.formationDetail.getPositionId())){
					formationRate = getTeamInfo().getAppData().getBestPositionRate();
				}
				else if(betterPosition.contains(player.formationDetail.getPositionId())){
					formationRate = getTeamInfo().getAppData().getBetterPositionRate();
				}
				else{
					formationRate = getTeamInfo().getAppData().getOtherPositionRate();
				}
				coefficientRate = player.formationDetail.getCoefficient();
			}
			else{
				formationRate = getTeamInfo().getAppData().getOtherPositionRate();
			}

			if(player.userCardShort.isCaptain()){
				captainBonus = getTeamInfo().getAppData().getCaptainDefenceBonus();
			}
			else{
				captainBonus = getTeamInfo().getAppData().getNonCaptainBonus();
			}


			int playerDefence = (int)(Math.floor(Math.floor(Math.floor(player.userCard.getDefence() * formationRate) * captainBonus) * coefficientRate));
			defence += playerDefence;
		}

		return defence;
	}

	/**
	 * Function to calculate and return collective value of SPEED for the entire team.
	 * The captain gets a bonus when speed is its highest attribute.
	 * 
	 * @param tmpCourtPlayerList FieldPlayer list running tactics
	 * @return int value of speed, returns integer value as double decimal point will get FLOORED.
	 */
	public int calculateSpeed(List<FieldPlayer> tmpCourtPlayerList){
		// Unlike offence and defence, each player's term is multiplied by the coefficient without
		// flooring, and only the final sum is floored. For example, two players who each reach 101
		// before a 0.5 coefficient give 50.5 + 50.5 = 101 here, while the offence-style formula
		// would give 50 + 50 = 100.
		double speed = 0;

		for(FieldPlayer player : tmpCourtPlayerList){
			// 1. position rate
			double positionRate = getPlayerPositionRate(player);

			// 2. CaptainBonus
			double captainBonus;
			if(player.userCardShort.isCaptain()){
				// A captain whose speed ties power still gets the bonus, but a tie with technique
				// does not. With speed = power = 80 and technique 70, the bonus applies here and
				// not in calculatePower, so exactly one stat is boosted.
				if(player.userCard.getSpeed() >= player.userCard.getPower() && player.userCard.getSpeed() > player.userCard.getTechnique()){
					captainBonus = getTeamInfo().getAppData().getCaptainOtherBonus();
				}
				else{
					captainBonus = getTeamInfo().getAppData().getNonCaptainBonus();
				}
			}
			else{
				captainBonus = getTeamInfo().getAppData().getNonCaptainBonus();
			}

			double coefficientRate = 1.00;
			if(player.formationDetail != null){
				coefficientRate = player.formationDetail.getCoefficient();
			}

			double calcPlayerSpeed = Math.floor(player.userCard.getSpeed() * positionRate);
			double calcPlayerSpeedBonus = calcPlayerSpeed * captainBonus;
			
			// The captain-bonus product is floored before the coefficient is applied, but the
			// coefficient product is not floored.
			speed += Math.floor(calcPlayerSpeedBonus) * coefficientRate;

		}

		return (int)Math.floor(speed);
	}


	/**
	 * Function to calculate and return collective value of POWER for the entire team.
	 * The captain gets a bonus when power is its highest attribute.
	 * 
	 * @param tmpCourtPlayerList FieldPlayer list running tactics
	 * @return int value of power, returns integer value as double decimal point will get FLOORED.
	 */
	public int calculatePower(List<FieldPlayer> tmpCourtPlayerList){
		double power = 0;

		for(FieldPlayer player : tmpCourtPlayerList){
			// 1. position rate
			double positionRate = getPlayerPositionRate(player);

			// 2. CaptainBonus
			double captainBonus;
			
			if(player.userCardShort.isCaptain()){
				// Power wins a tie with technique but loses a tie with speed, which matches the
				// tie rules in calculateSpeed and calculateTechnique. This keeps the captain bonus
				// on a single stat.
				if(player.userCard.getPower() > player.userCard.getSpeed() && player.userCard.getPower() >= player.userCard.getTechnique()){
					captainBonus = getTeamInfo().getAppData().getCaptainOtherBonus();
				}
				else{
					captainBonus = getTeamInfo().getAppData().getNonCaptainBonus();
				}
			}
			else{
				captainBonus = getTeamInfo().getAppData().getNonCaptainBonus();
			}

			double coefficientRate = 1.00;
			if(player.formationDetail != null){
				coefficientRate = player.formationDetail.getCoefficient();
			}
			
			double calcPlayerPower = Math.floor(player.userCard.getPower() * positionRate);
			double calcPlayerPowerBonus = calcPlayerPower * captainBonus;
			
			power += Math.floor(calcPlayerPowerBonus) * coefficientRate;

		}

		return (int)Math.floor(power);
	}



	/**
	 * Function to calculate and return collective value of TECHNIQUE for the entire team.
	 * The captain gets a bonus when technique is its highest attribute or all three attributes are equal.
	 * 
	 * @param tmpCourtPlayerList FieldPlayer list running tactics
	 * @return int value of technique, returns integer value as double decimal point will get FLOORED.
	 */
	public int calculateTechnique(List<FieldPlayer> tmpCourtPlayerList){
		double technique = 0;

		for(FieldPlayer player : tmpCourtPlayerList){
			
			// 1. position rate
			double positionRate = getPlayerPositionRate(player);

			// 2. CaptainBonus
			double captainBonus;
			if(player.userCardShort.isCaptain()){
				int speed = player.userCard.getSpeed();
				int power = player.userCard.getPower();
				int tech = player.userCard.getTechnique();
				
				// Technique wins a tie with speed but not with power.
				if(tech >= speed && tech > power){
					captainBonus = getTeamInfo().getAppData().getCaptainOtherBonus();
				}
				else if(power == speed && power == tech){
					captainBonus = getTeamInfo().getAppData().getCaptainOtherBonus();
				}
				else{
					captainBonus = getTeamInfo().getAppData().getNonCaptainBonus();
				}
				
			}
			else{
				captainBonus = getTeamInfo().getAppData().getNonCaptainBonus();
			}

			double coefficientRate = 1.00;
			if(player.formationDetail != null){
				coefficientRate = player.formationDetail.getCoefficient();
			}
			
			double calcPlayerTechnique = Math.floor(player.userCard.getTechnique() * positionRate);
			double calcPlayerTechniqueBonus = calcPlayerTechnique * captainBonus;
			
			technique += Math.floor(calcPlayerTechniqueBonus) * coefficientRate;

		}

		return (int)Math.floor(technique);
	}
	
	/**
	 * Shared by the speed, power and technique totals. A formation detail id of 0 is treated like
	 * a missing slot and gets the other-position rate.
	 */
	private double getPlayerPositionRate(FieldPlayer player) {
		List<Integer> bestPosition = NumberUtils.intArrayAsList(player.userCard.getBestPosition());
		List<Integer> betterPosition = NumberUtils.intArrayAsList(player.userCard.getBetterPosition());
		
		double positionRate = 0.0;
		if(player.formationDetail != null && player.formationDetail.getFormationDetailId() != 0){
			if(bestPosition.contains(player.formationDetail.getPositionId())){
				positionRate = getTeamInfo().getAppData().getBestPositionRate();
			}
			else if(betterPosition.contains(player.formationDetail.getPositionId())){
				positionRate = getTeamInfo().getAppData().getBetterPositionRate();
			}
			else{
				positionRate = getTeamInfo().getAppData().getOtherPositionRate();
			}
		}
		else{
			positionRate = getTeamInfo().getAppData().getOtherPositionRate();
		}
		
		return positionRate;
	}
	
	/**
	 * Picks the team's type by the same tie rules as the captain bonus. Power wins ties with
	 * technique, speed wins ties with power, and everything else, including three equal values or
	 * speed equal to technique, falls to technique. team_type_names must hold at least three
	 * entries, in the order speed, power, technique.
	 */
	public String getTeamType(List<FieldPlayer> tmpRunningCourtFieldPlayers, Context context) {
		int speed = calculateSpeed(tmpRunningCourtFieldPlayers);
		int power = calculatePower(tmpRunningCourtFieldPlayers);
		int technique = calculateTechnique(tmpRunningCourtFieldPlayers);
		
		Log.d("CARD_STATUS", "speed: " + speed + "; power: " + power + "; technique: " + technique);
		
		String[] teamTypeNames = context.getResources().getStringArray(R.array.team_type_names);
		String teamType;
		
		if(power >= technique && power > speed){
			teamType = teamTypeNames[1]; // power
		}
		else if(speed >= power && speed > technique){
			teamType = teamTypeNames[0]; // speed
		}
		else{
			teamType = teamTypeNames[2]; // technique
		}
		
		return teamType;
	}
		
	/**
	 * Adds the deck's flat bonuses after each floored total, then applies the same tie rules as
	 * getTeamType. For example, speed 300 + 20 against power 310 + 0 makes the team speed type.
	 */
	public String getTeamTypeWithBonus(List<FieldPlayer> tmpRunningCourtFieldPlayers, Context context, TeamInfoDeck deckData) {
		int speed = calculateSpeed(tmpRunningCourtFieldPlayers) + deckData.getSpeedBonus();
		int power = calculatePower(tmpRunningCourtFieldPlayers) + deckData.getPowerBonus();
		int technique = calculateTechnique(tmpRunningCourtFieldPlayers) + deckData.getTechiqueBonus();
		
		Log.d("CARD_STATUS", "with bonus - speed: " + speed + "; power: " + power + "; technique: " + technique);
		
		String[] teamTypeNames = context.getResources().getStringArray(R.array.team_type_names);
		String teamType;
		
		if(power >= technique && power > speed){
			teamType = teamTypeNames[1]; // power
		}
		else if(speed >= power && speed > technique){
			teamType = teamTypeNames[0]; // speed
		}
		else{
			teamType = teamTypeNames[2]; // technique
		}
		
		return teamType;
	}
	
	/**
	 * Returns the raw card stat with no rates or bonuses. Any key other than offence or defence
	 * returns 0.
	 */
	public int getPlayerValue(FieldPlayer player, int type){
		int value = 0;
		switch (type) {
			case HIGHLIGHT_TYPE_OFFENCE:
				value = player.userCard.getOffence();
				break;
				
			case HIGHLIGHT_TYPE_DEFENCE:
				value = player.userCard.getDefence();
				break;
		}
		return value;
	}
	
	/**
	 * Accepts a mixed list of players and coach cards. Objects of any other type add nothing, so
	 * an empty or unrelated list costs 0.
	 */
	public int getCost(List<Object> tmpPlayerList){
		int cost = 0;

		for(Object object : tmpPlayerList){
			if(object instanceof FieldPlayer) {
				FieldPlayer player = (FieldPlayer)object;
				cost+=player.userCard.getCostPoint();
			}
			else if(object instanceof TeamInfoUserCoachCard){
				TeamInfoUserCoachCard coachCard = (TeamInfoUserCoachCard) object;
				cost+=coachCard.getCostPoint();
			}
		}

		return cost;
	}

	public int getFame(List<FieldPlayer> tmpCourtPlayerList){
		int fame = 0;

		for(FieldPlayer player : tmpCourtPlayerList){
			fame = fame + player.userCard.getFamePoint();
		}

		return fame;
	}

	/**
	 * Sums raw card game points and rounds the scaled total up, unlike the other stats, which
	 * floor. For example, 100 + 120 + 95 = 315 at a rate of 1.1 gives 346.5, which becomes 347. An
	 * empty list gives 0.
	 */
	public int getGamePoint(List<FieldPlayer> tmpCourtPlayerList){
		double radio = getTeamInfo().getAppData().getGamePointRate();
		int gamePoint = 0;

		for(FieldPlayer player : tmpCourtPlayerList){
			gamePoint = gamePoint + player.userCard.getGamePoint();
		}
		int result = (int) Math.ceil(gamePoint * radio);
		return result;
	}



	public List<FieldPlayer> getAllFieldPlayerList(Activity activity){
		return FieldPlayer.generateFieldPlayerList(activity, getTeamInfo().getAppData());
	}
	
	/**
	 * The base card can evolve only when its card reports that it can break through. With no base
	 * chosen, the answer is false.
	 */
	public boolean isBasePlayerEvolve() {
		FieldPlayer baseCard = getBaseEnhanceFieldPlayer();
		if(baseCard!=null){
			return baseCard.userCard.isCanBreakthrough();
		}else{
			return false;
		}
	}


	//Sort
	public List<FieldPlayer> getSortedFieldList(List<FieldPlayer> fieldList){

		List<FieldPlayer> unsortedFieldList = null;

		if(fieldList == null){
			unsortedFieldList = FieldPlayer.generatePlainFieldPlayerList(getTeamInfo().getAppData());
		}else{
			unsortedFieldList = fieldList;
		}
		List<FieldPlayer> filteredList = getSort(true).filterFieldPlayerList(unsortedFieldList);
		Collections.sort(filteredList, new FieldPlayerComparator(getSort(true).getType(),getSort(true).getDirection()));
		return filteredList;
	}

	/**
	 * Sorts, in place, whatever list getUserCoachCardList returns, using a fixed comparator, and
	 * hands back that same list.
	 */
	public List<TeamInfoUserCoachCard> getCoachList(){
		List<TeamInfoUserCoachCard> filteredList = teamInfo.getAppData().getUserCoachCardList();
		Collections.sort(filteredList, new FieldCoachComparator(1, 1));
		return filteredList;
	}

	//Sort
	public List<TeamInfoUserCoachCard> getSortedCoachList(){
		List<TeamInfoUserCoachCard> filteredList= getCoachList();

		Collections.sort(filteredList,
				new FieldCoachComparator(getSort(false).getType(),getSort(false).getDirection()));

		return filteredList;
	}



	/**
	 * Duplicate ids are absorbed by the set. Calling this with no ids still creates the set.
	 */
	public void addToSelectedUserIds(long... ids){
		if(selectedUserIds == null){
			selectedUserIds = new HashSet<Long>();
		}

		for(long id : ids){
			selectedUserIds.add(id);
		}
	}

	public boolean isIdSelected(long id){
		return selectedUserIds == null ? false : selectedUserIds.contains(id);
	}

	/**
	 * Does nothing before the first add. Ids that are not in the set are skipped.
	 */
	public void removeSelectedId(long... ids){
		if(selectedUserIds == null) return;
		for(long id : ids){
			if(this.selectedUserIds.contains(id)){
				this.selectedUserIds.remove(id);
			}
		}
	}

	public void clearSelectedIds(){
		if(selectedUserIds != null) selectedUserIds.clear();
	}

	/**
	 * True only when at least one coach card exists and the stored preference still marks the
	 * coach screen as first-time.
	 */
	public boolean isFirstTimeCoach(){
		return !teamInfo.getAppData().getUserCoachCardList().isEmpty() && BestElevenApp.getPreferences().isFirstTimeCoach();
	}
	
	public List<TwoItemListModel<?>> prepareDeckListForCourt(List<?> tmpPlayerList){		
		return deckGridToListConverter(tmpPlayerList, true);
	}
	
	public List<TwoItemListModel<?>> prepareDeckListForGrid(List<?> tmpPlayerList){
		return deckGridToListConverter(tmpPlayerList, false);
	}
	
	/**
	 * Flattens a list into rows of up to two items, with section headers on their own rows. Header
	 * rows use types 0, 1 and 2 for Court, Sub and Coach. Item rows use type 3 when the left item
	 * is a FieldPlayer and 4 otherwise, and the right item is null when an item must end its row
	 * early. An empty input gives an empty result.
	 */
	public List<TwoItemListModel<?>> deckGridToListConverter(List<?> tmpPlayerList, boolean isCourt){
		List<TwoItemListModel<?>> tmpListItem = new ArrayList<TwoItemListModel<?>>();
		
		if(!tmpPlayerList.isEmpty()){

			List<Object> tmpPlayerObjectList = new ArrayList<Object>(); 

			// For a court list, the first element decides the kind: FieldPlayer lists get Court
			// and Sub headers, and any other list gets the Coach header. Grid lists get no headers
			// at all.
			if(isCourt){
				if(tmpPlayerList.get(0) instanceof FieldPlayer){
					tmpPlayerObjectList = addCourtSections(tmpPlayerList);
				}
				else{
					tmpPlayerObjectList = addCoachSection(tmpPlayerList);
				}
			}else{
				tmpPlayerObjectList.addAll(tmpPlayerList);
			}
			
			// The loop steps by two to fill each row. For example, with Court, p1 to p11, Sub, s1,
			// s2: Court fills a row and steps back by one, giving rows p1/p2 through p9/p10. Then
			// p11 sits alone because Sub follows it, Sub gets its own header row, and the last row
			// is s1/s2.
			for(int i = 0 ; i < tmpPlayerObjectList.size();i=i+2){
				Object left = tmpPlayerObjectList.get(i);
				Object right;
				
				if (i+1 < tmpPlayerObjectList.size())
					 right= tmpPlayerObjectList.get(i+1);
				else
					right = null;
				
				// a section header takes a whole row, so the next item starts the following row
				if(left instanceof String){
					if("Court".equals(left))
						tmpListItem.add(new TwoItemListModel<Object>(0));
					else if("Sub".equals(left))
						tmpListItem.add(new TwoItemListModel<Object>(1));
					else if("Coach".equals(left))
						tmpListItem.add(new TwoItemListModel<Object>(2));

					// Undoes half of the step by two, so the next pass starts at the item right
					// after the header. A string that matches no header adds no row but still
					// takes this step.
					i--;
				}
				
				else if(right instanceof String){
					// Here the right slot is a header, so the left item gets a row alone, and the
					// header row is added right after it. The step by two then skips past the
					// header.
					int type = left instanceof FieldPlayer ? 3 : 4;

					tmpListItem.add(new TwoItemListModel<Object>(type, left, null));
					if("Court".equals(right))
						tmpListItem.add(new TwoItemListModel<Object>(0));
					else if("Sub".equals(right))
						tmpListItem.add(new TwoItemListModel<Object>(1));
					else if("Coach".equals(right))
						tmpListItem.add(new TwoItemListModel<Object>(2));
				}
				else{
					int type = left instanceof FieldPlayer ? 3 : 4;
					tmpListItem.add(new TwoItemListModel<Object>(type, left, right));
				}
			}
		}
		
		return tmpListItem;
	}
	
	// Add Court and Sub section headers on the court list
	private List<Object> addCourtSections(List<?> tmpPlayerList) {
		List<Object> tmpPlayerObjectList = new ArrayList<Object>();
		
		tmpPlayerObjectList.addAll(tmpPlayerList);
		tmpPlayerObjectList.add(0, "Court");
		tmpPlayerObjectList.add(12, "Sub");
		
		return tmpPlayerObjectList;
	}
	
	// Add the Coach section header on the coach list
		private List<Object> addCoachSection(List<?> tmpPlayerList) {
			List<Object> tmpPlayerObjectList = new ArrayList<Object>();
			
			tmpPlayerObjectList.addAll(tmpPlayerList);
			tmpPlayerObjectList.add(0, "Coach");
			
			return tmpPlayerObjectList;
		}
	
	

	/**
	 * Uses the same row pairing as deckGridToListConverter for skills. Each SkillSet becomes a
	 * type-0 header row, followed by its acquirable skills in type-1 rows of up to two. Every
	 * skill is wrapped with the card's user card id. Each set's category name is pushed to its
	 * skills before they are flattened, and the acquirable lists must hold only Skill objects, or
	 * the casts fail.
	 */
	public List<TwoItemListModel<?>> skillToTwoItemListConverter(FieldPlayer playerInfo){
		
		List<SkillSet> userSkill = playerInfo.userCard.getSkillSetList();

		List<TwoItemListModel<?>> tmpListItem = new ArrayList<TwoItemListModel<?>>();
		
		if(!userSkill.isEmpty()){
			List<Object> items =  new ArrayList<Object>();
			
			for(SkillSet skillSet : userSkill){
				skillSet.setCategoryNameToChildrenSkills();
				items.add(skillSet);
				items.addAll(skillSet.getAcquirableSkillList());
			}

			for(int i = 0 ; i < items.size();i=i+2){
				Object left = items.get(i);
				Object right = null;
				if (i+1 < items.size())
					right = items.get(i+1);

				if(left instanceof SkillSet){						
					TwoItemListModel<Object> section = new TwoItemListModel<Object>(0);
					section.setLeft((SkillSet) left);
					tmpListItem.add(section);
					// A header takes the whole row, so this backs the index up by one and the next
					// pair starts right after the SkillSet.
					i--;
				}

				else if(right instanceof SkillSet){

					Object leftSkillObject = new NotLearningSkillInfo(playerInfo.userCard.getUserCardId(), (Skill)left);
					tmpListItem.add(new TwoItemListModel<Object>(1,leftSkillObject, null));

					TwoItemListModel<Object> section = new TwoItemListModel<Object>(0);
					section.setLeft((SkillSet) right);
					tmpListItem.add(section);
				}

				else{
					Object leftInfo = new NotLearningSkillInfo(playerInfo.userCard.getUserCardId(), (Skill)left);
					Object rightInfo = right == null ? null : new NotLearningSkillInfo(playerInfo.userCard.getUserCardId(), (Skill)right);
					tmpListItem.add(new TwoItemListModel<Object>(1,leftInfo, rightInfo));
				}
			}
		}
		
		return tmpListItem;
	}


	/**
	 * Keeps the card's acquired skills whose executable tactics ids include the given id. It
	 * returns an empty list when none match.
	 */
	public List<Skill> getSkillListFromPlayerByActiveTactics(FieldPlayer selectedPlayer, int activeTacticsId){
		List<Skill> acautireSkillList = selectedPlayer.userCard.getAcquiredSkillList();
		List<Skill> result = new ArrayList<Skill>();
		for(Skill skill : acautireSkillList){
			if(skill.getExecTacticsIdList().contains(activeTacticsId)){
				result.add(skill);
			}
		}
		return result;
	}

	/**
	 * Looks up the requested deck's offence tactics id and searches the offence list for it. It
	 * returns null when no tactic has that id. getDeckById's result is dereferenced directly.
	 */
	public Tactics getOffenceTacticsOrNull(int requestedDeckId){

		FieldDeck deck = getFieldDeck();

		int activeOffenceTacticsId = deck.getDeckById(requestedDeckId).getOffenceTacticsId();

		List<Tactics> offenceTacticsList = getTeamInfo().getAppData().getTacticsInfo().getOffenceTacticsList();

		for(Tactics tactics : offenceTacticsList){
			if(tactics.getTacticsId() == activeOffenceTacticsId){
				return tactics;
			}
		}
		return null;
	}
	
	public Tactics getActiveOffenceTacticsOrNull(){
		return getOffenceTacticsOrNull(getFieldDeck().getActiveDeckId());
	}
	
	/**
	 * Same lookup as getOffenceTacticsOrNull, using the deck's defence tactics id and the defence
	 * list.
	 */
	public Tactics getDefenceTacticsOrNull(int requestedDeckId){

		FieldDeck deck = getFieldDeck();

		int activeDefenceTacticsId = deck.getDeckById(requestedDeckId).getDefenceTacticsId();

		List<Tactics> defenceTacticsList = getTeamInfo().getAppData().getTacticsInfo().getDefenceTacticsList();

		for(Tactics tactics : defenceTacticsList){
			if(tactics.getTacticsId() == activeDefenceTacticsId){
				return tactics;
			}
		}
		return null;
	}
	
	public Tactics getActiveDefenceTacticsOrNull(){
		return getDefenceTacticsOrNull(getFieldDeck().getActiveDeckId());
	}


	/**
	 * A null id list counts as empty and gives an empty result. Matching offence tactics come
	 * before defence tactics, each group in list order.
	 */
	public List<Tactics> getTacticsListFromSkill(Skill skill){

		List<Tactics> tacticsList = new ArrayList<Tactics>();
		List<Integer> execTacticsIds = new ArrayList<Integer>();
		if(skill.getExecTacticsIdList() != null){
			execTacticsIds.addAll(skill.getExecTacticsIdList());
		}

		List<Tactics> offenceTecticsList = getTeamInfo().getAppData().getTacticsInfo().getOffenceTacticsList();
		for(Tactics tactics : offenceTecticsList){
			if(execTacticsIds.contains(tactics.getTacticsId())){
				tacticsList.add(tactics);
			}
		}

		List<Tactics> defenceTecticsList = getTeamInfo().getAppData().getTacticsInfo().getDefenceTacticsList();
		for(Tactics tactics : defenceTecticsList){
			if(execTacticsIds.contains(tactics.getTacticsId())){
				tacticsList.add(tactics);
			}
		}

		return tacticsList;
	}

	
	/**
	 * Swaps in the new card at the old card's position, matched by user card id, so list order and
	 * indexes stay the same. The break is required: the remove and add inside a for-each would
	 * make its next step throw ConcurrentModificationException. With no match, the list is left
	 * unchanged.
	 */
	public void updateUserCard(TeamInfoUserCard newUserCard){
		
		for(TeamInfoUserCard infoCard : getTeamInfo().getAppData().getUserCardList()){
			if(infoCard.getUserCardId() == newUserCard.getUserCardId()){
				int index = getTeamInfo().getAppData().getUserCardList().indexOf(infoCard);
				getTeamInfo().getAppData().getUserCardList().remove(index);
				getTeamInfo().getAppData().getUserCardList().add(index, newUserCard);

				break;
			}
		}

	}

	/**
	 * Computes the team's current cost over every player and coach card, then reads the maximum
	 * cost and fame point total from the app data. It opens the sell dialog for one object. When
	 * the sell request finishes, SingleSellFinishedListener receives this instance, the object and
	 * the activity.
	 */
	public <T> void setSingleSellDialog(Activity activity, T object) {
		List<Object> unsortedPlayerList = new ArrayList<Object>();
		unsortedPlayerList.addAll(FieldPlayer.generateFieldPlayerList(activity, getTeamInfo().getAppData()));
		unsortedPlayerList.addAll(TeamInformation.getInstance(activity).getCoachList());

		int currentCost = TeamInformation.getInstance(activity).getCost(unsortedPlayerList);
		int maxCost = TeamInformation.getInstance(activity).getTeamInfo().getAppData().getMaxCostPoint();
		int fame = TeamInformation.getInstance(activity).getTeamInfo().getAppData().getFamePoint();

		SellSingleDialog sellDialog = new SellSingleDialog(activity, object, currentCost, maxCost, fame);
		sellDialog.setOnApiFinishedListener(new SingleSellFinishedListener(this, object, activity));
		sellDialog.show();
	}

	/**
	 * Starts in the NAME state and lives here, so every screen sharing this instance shows the
	 * same plate style.
	 */
	private PlayerLayout.NAME_PLATE namePlateState = PlayerLayout.NAME_PLATE.NAME;

	public PlayerLayout.NAME_PLATE getNamePlateState() {
		return namePlateState;
	}

	public void setNamePlateState(PlayerLayout.NAME_PLATE namePlateState) {
		this.namePlateState = namePlateState;
	}
	
	public boolean isDuringBonus() {
		return this.getTeamInfo().getAppData().isDuringBonus();
	}

	//Enhance 
	public boolean isCanEnhance(Activity activity, FieldPlayer card)
	{
		if(card.userCard.getMaxLevel() != card.userCard.getLevel() || card.userCard.isCanBreakthrough() ){
			return true;
		}else{
			return false;
		}
	}

	public void showCantEnhanceDialog(Context context)
	{
		new AppAlertDialog(context, "", context.getString(R.string.error_for_cant_enhance)).show();
	}

	/**
	 * Looks for at least one card that could serve as enhance material. That means a player that
	 * is not rental, not the chosen card and not in any deck, or any coach card at all. It stops
	 * at the first match.
	 */
	public boolean checkCardListForEnhanceBaseCard(Activity activity,FieldPlayer card){
		//Not rental
		//Not the selected card
		//Not in any deck

		//check player
		List<FieldPlayer> playerList = FieldPlayer.generateFieldPlayerList(activity, getTeamInfo().getAppData());
		for(FieldPlayer player : playerList){
			if(!player.userCard.isRental() //not rental
					&& player.userCard.getUserCardId() != card.userCard.getUserCardId()  //not selected player
					&& this.getFieldDeck().getFieldPlayerAffiliatedDecks(player).size() == 0 ){ //not in any deck
				return true;
			}
		}

		//check coach
		List<TeamInfoUserCoachCard> coachList = getCoachList();
		if(coachList.size() != 0){
			return true;
		}

		return false;
	}

	public void showEmptyCardForEnhanceDialog(Context context){
		new AppAlertDialog(context, "", context.getString(R.string.error_for_no_card_for_enhance)).show();
	}
	//EO Enhance


	//breakThrough
	public boolean checkCardListForBreakthroughBaseCard(Activity activity,FieldPlayer card){

		List<FieldPlayer> playerList = getAllFieldPlayerList(activity);
		for(FieldPlayer player : playerList){
			if(!player.userCard.isRental() //not rental
					&& player.userCard.getCardId() == card.userCard.getCardId() //same card
					&& player.userCard.getUserCardId() != card.userCard.getUserCardId()  //not selected player
					&& this.getFieldDeck().getFieldPlayerAffiliatedDecks(player).size() == 0 ){ //not in any deck
				LogCS.d("besteleven", "player card");
				LogCS.d("besteleven", ""+player.toString());
				return true;
			}
		}

		List<TeamInfoUserCoachCard> coachList = getCoachList();
		for(TeamInfoUserCoachCard coach : coachList){
			if(coach.isCanUseBreakthrough()){
				LogCS.d("besteleven", "coach card");
				LogCS.d("besteleven", ""+coach.toString());
				return true;
			}
		}

		return false;
	}

	/**
	 * The button listener is attached after show, and it receives this instance.
	 */
	public void showEmptyCardForBreakthrough(Context context){
		AppAlertDialog dialog = new AppAlertDialog(context, context.getString(R.string.error_for_no_card_for_breakthrough_title),	context.getString(R.string.error_for_no_card_for_breakthrough));
		dialog.show();
		dialog.setButtonListener(new TeamInformationAlertButtonListener(this));
	}
	
	/**
	 * The dismiss listener is attached before show, so it runs however the dialog is closed.
	 */
	public void showCantBreakthroughDialog(final Context context){
		AppAlertDialog dialog = new AppAlertDialog(context, context.getString(R.string.error_for_breakthrough_max), "");
		dialog.setOnDismissListener(new EvolveDismissListener(this, context));
		dialog.show();
	}
	//EO breakThrough

}
