/*
 * Wraps the app's default SharedPreferences in typed getters and setters, each bound to a fixed
 * string key, so callers never handle keys directly. Every setter opens its own editor and calls
 * commit, which writes synchronously before returning, so two setter calls are two separate
 * writes. Getters fall back to a per-key default when nothing is stored, and these defaults vary
 * (empty string, null, "-1", 0, 1, -1, true or false), so check the getter before relying on what
 * absence means. clear removes only the keys it lists, while the report and class-name logs are
 * removed together by removeReportLog.
 */
package com.zallador.besteleven.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataImport;
import com.zallador.besteleven.api.model.InitialAppData;
import com.zallador.besteleven.api.model.ReportLog;
import com.zallador.besteleven.application.BestElevenApp;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

public class Preferences {
	
	/**
	 * Set once in the constructor from getDefaultSharedPreferences, so every instance built from
	 * any context of this app reads and writes the same store.
	 */
	private SharedPreferences sharedPreferences;
	
	public Preferences(Context context) {
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	
	/*
	 * Clear all preferences
	 */
	public void clear(){
		// Keys wiped by clear; a new setting that must reset with the rest has to be added here by
		// hand with the exact spelling its accessors use. class_name_log, report_log,
		// log_send_date and keys written through setCustomString are not listed, so they survive
		// clear.
		String[] keys = {"user_specific_uuid", "initial_user_id", "initial_secret", "initial_game_id", "is_registered", "nick_name", 
				"team_name", "club_id", "team_type", "default_deck_id","facebook_timestamp","music_besteleven", "sound_besteleven", "initial_tutorial_step","cup_battle_tutorial",
				"preferences_first_start_train_match", "first_dialog_scout", "first_clear_duty", "first_formation_dialog", "first_set_position", "is_imported","invite_code","push_news",
				"push_friendly_match", "push_league_match", "push_action_point_recovery", "device_registration_id", "frined_match_request", "open_url_scheme", "url_scheme_host", "url_scheme_query_parameter", 
				"pratice_match_duty_id", "pratice_match_event_id", "parent_directory_for_download", "first_time_coach", "tutorial_step_new_feature", "startedCheckpoint", "aplicationLoacation","checkForTutorialInHome", "first_time_duty",
				"first_time_friendly_match","first_duty_tutorial_end","first_time_league_result"};
		// All removals go into one editor and a single commit, so the whole reset is written in
		// one step.
		SharedPreferences.Editor editor = sharedPreferences.edit();
		
		for (String key : keys) {
			editor.remove(key);
		}
		
		editor.commit();
	}
	
	
	public void setUuid(String uuid){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("user_specific_uuid", uuid);
		editor.commit();
	}
	
	
	public String getUuid(){
		// An empty string, not null, comes back when no UUID has been stored.
		return sharedPreferences.getString("user_specific_uuid", "");
	}
	
	
	/**
	 * Stores user id, secret and game id from one object in a single commit, so the three never
	 * end up half written.
	 */
	public void setInitialAppData(InitialAppData initialAppData){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putLong("initial_user_id", initialAppData.getUserId());
		editor.putString("initial_secret", initialAppData.getSecret());
		editor.putLong("initial_game_id", initialAppData.getGameId());
		editor.commit();
		// The crash-report identifier is read through BestElevenApp.getPreferences() only after
		// the commit, and the tagging is skipped when that returns null.
		if(BestElevenApp.getPreferences() != null){
			Crashlytics.setUserIdentifier("" + BestElevenApp.getPreferences().getUserId());
		}
	}

	/**
	 * Writes the same three keys as setInitialAppData, so an import replaces whatever ids and
	 * secret the initial setup stored.
	 */
	public void setImportAppData(AppDataImport appDataImport){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putLong("initial_user_id", appDataImport.getUserId());
		editor.putString("initial_secret", appDataImport.getSecret());
		editor.putLong("initial_game_id", appDataImport.getGameId());
		editor.commit();
		if(BestElevenApp.getPreferences() != null){
			Crashlytics.setUserIdentifier("" + BestElevenApp.getPreferences().getUserId());
		}
	}

	public long getUserId(){
		// Zero is returned until a user id has been stored; getGameId uses the same zero default.
		return sharedPreferences.getLong("initial_user_id", (long)0);
	}

	public long getGameId(){
		return sharedPreferences.getLong("initial_game_id", 0);
	}
	
	
	public String getSecret(){
		// An empty string stands for a missing secret.
		return sharedPreferences.getString("initial_secret", "");
	}
	
	
	public void setNickName(String nickName){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("nick_name", nickName);
		editor.commit();
	}
	
	public String getNickName(){
		return sharedPreferences.getString("nick_name", "");
	}
	
	
	public void setTeamName(String teamName){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("team_name", teamName);
		editor.commit();
	}
	
	public String getTeamName(){
		return sharedPreferences.getString("team_name", "");
	}
	
	
	/**
	 * Club id and team type both read back 0 when unset.
	 */
	public void setClubId(int clubId){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("club_id", clubId);
		editor.commit();
	}
	
	
	public int getClubId(){
		return sharedPreferences.getInt("club_id", 0);
	}
	
	
	public void setTeamType(int teamType){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("team_type", teamType);
		editor.commit();
	}
	
	
	public int getTeamType(){
		return sharedPreferences.getInt("team_type", 0);
	}
	
	
	/**
	 * The stored team_type is used directly as an index into the team_types string array, so it
	 * must lie within that array's bounds; with nothing stored, index 0 selects the first entry.
	 */
	public String getTeamTypeName(Context context) {
		String[] teamTypes;
		
		teamTypes = context.getResources().getStringArray(R.array.team_types);
		
		return teamTypes[sharedPreferences.getInt("team_type", 0)];
	}
	
	
	public void setIsRegistered(boolean isRegistered){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("is_registered", isRegistered);
		editor.commit();
	}
	
	
	public boolean getIsRegistered(){
		return sharedPreferences.getBoolean("is_registered", false);
	}
	
	
	public void setIsPlayMusic(boolean isPlayMusic){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("music_besteleven", isPlayMusic);
		editor.commit();
	}
	
	
	/**
	 * Music and sound read true until the user turns them off.
	 */
	public boolean isPlayMusic(){
		return sharedPreferences.getBoolean("music_besteleven", true);
	}
	
	
	public void setIsPlaySound(boolean isPlaySound){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("sound_besteleven", isPlaySound);
		editor.commit();
	}
	
	
	public boolean isPlaySound(){
		return sharedPreferences.getBoolean("sound_besteleven", true);
	}
	
	
	public void setDefaultDeckId(int deckId){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("default_deck_id", deckId);
		editor.commit();
	}
	
	
	public int getDefaultDeckId(){
		return sharedPreferences.getInt("default_deck_id", 0);
	}
	
	
	public void setFacebookTimestamp(String timeString){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("facebook_timestamp", timeString);
		editor.commit();
	}
	
	
	/**
	 * Unlike most string getters here, this one returns null rather than an empty string when
	 * unset.
	 */
	public String getFacebookTimestamp(){
		return sharedPreferences.getString("facebook_timestamp", null);
	}
	
	/**
	 * A null or empty key is ignored without writing anything, so no value ends up under a blank
	 * key.
	 */
	public void setCustomString(String key, String value){
		if (!TextUtils.isEmpty(key)) {
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(key, value);
			editor.commit();
		}
	}
	
	/**
	 * Returns null for an absent key, and also for any key never written as a string.
	 */
	public String getCustomString(String key){
		return sharedPreferences.getString(key, null);
	}

	public void setInviteCode(String inviteCode){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("invite_code", inviteCode);
		editor.commit();
	}

	public String getInviteCode(){
		return sharedPreferences.getString("invite_code", "");
	}

	/**
	 * This setter and the similar first-dialog, clear-duty, set-position and formation setters can
	 * only write true; within this class only clear turns those flags back to false.
	 */
	public void setTrainingMatchStarted(){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("preferences_first_start_train_match", true);
		editor.commit();
	}

	public boolean isTrainingMatchStarted(){
		return sharedPreferences.getBoolean("preferences_first_start_train_match", false);
	}

	public void setFirstDialogScout(){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("first_dialog_scout", true);
		editor.commit();
	}

	public boolean isFirstDialogScout(){
		return sharedPreferences.getBoolean("first_dialog_scout", false);
	}

	public void setFirstClearDuty(){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("first_clear_duty", true);
		editor.commit();
	}

	public boolean isFirstSetPosition(){
		return sharedPreferences.getBoolean("first_set_position", false);
	}

	public void setFirstSetPosition(){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("first_set_position", true);
		editor.commit();
	}

	public boolean isFirstClearDuty(){
		return sharedPreferences.getBoolean("first_clear_duty", false);
	}

	public void setFirstOpenFormation(){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("first_formation_dialog", true);
		editor.commit();
	}

	public boolean isFirstOpenFormation(){
		return sharedPreferences.getBoolean("first_formation_dialog", false);
	}

	public void setImported(boolean isImported){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("is_imported", isImported);
		editor.commit();
	}

	public boolean getIsImported(){
		return sharedPreferences.getBoolean("is_imported", false);
	}

	/**
	 * The stored step has no range check; getInitialTutorialStep returns 1, not 0, when nothing is
	 * stored.
	 */
	public void setInitailTutorialStep(int inivialTutorialStep){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("initial_tutorial_step", inivialTutorialStep);
		editor.commit();
	}

	public int getInitialTutorialStep(){
		return sharedPreferences.getInt("initial_tutorial_step", 1);
	}

	/**
	 * All four push categories (news, friendly match, league match, action point recovery) read
	 * true until explicitly set.
	 */
	public void setShowPushNews(boolean showPush){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("push_news", showPush);
		editor.commit();
	}

	public boolean getShowPushNews(){
		return sharedPreferences.getBoolean("push_news", true);
	}

	public void setShowPushFriendlyMatch(boolean showPush){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("push_friendly_match", showPush);
		editor.commit();
	}

	public boolean getShowPushFriendlyMatch(){
		return sharedPreferences.getBoolean("push_friendly_match", true);
	}

	public void setShowPushLeagueMatch(boolean showPush){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("push_league_match", showPush);
		editor.commit();
	}

	public boolean getShowPushLeagueMatch(){
		return sharedPreferences.getBoolean("push_league_match", true);
	}
	public void setShowPushActionPointRecovery(boolean showPush){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("push_action_point_recovery", showPush);
		editor.commit();
	}

	public boolean getShowPushActionPointRecovery(){
		return sharedPreferences.getBoolean("push_action_point_recovery", true);
	}

	public void setDeviceRegistrationId(String id){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("device_registration_id", id);
		editor.commit();
	}

	public String getDeviceRegistrationId(){
		return sharedPreferences.getString("device_registration_id", "");
	}

	/**
	 * The Boolean parameter is unboxed for putBoolean, so passing null throws a
	 * NullPointerException; the key frined_match_request must stay spelled exactly as in the
	 * getter and the clear list.
	 */
	public void setFriendMatchRequest(Boolean isRequest){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("frined_match_request", isRequest);
		editor.commit();
	}

	public boolean getFriendMatchRequest(){
		return sharedPreferences.getBoolean("frined_match_request", false);
	}

	/**
	 * The open flag, host and query are three separate keys with separate commits, so a reader
	 * between calls can see a new flag with an older host or query.
	 */
	public void setOpenUrlScheme(boolean isOpen){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("open_url_scheme", isOpen);
		editor.commit();
	}

	public boolean getOpenUrlScheme(){
		return sharedPreferences.getBoolean("open_url_scheme", false);
	}

	public void setUrlSchemeHost(String host){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("url_scheme_host", host);
		editor.commit();
	}

	public String getUrlSchemeHost(){
		return sharedPreferences.getString("url_scheme_host", "");
	}

	public void setUrlSchemeQuery(String query){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("url_scheme_query_parameter", query);
		editor.commit();
	}

	public String getUrlSchemeQuery(){
		return sharedPreferences.getString("url_scheme_query_parameter", "");
	}

	/**
	 * Parameters arrive as event then duty, but both keys go into one commit so they are stored
	 * together.
	 */
	public void setPraticeForCancelMatch(int eventId, int dutyId){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("pratice_match_duty_id", dutyId);
		editor.putInt("pratice_match_event_id", eventId);
		editor.commit();
	}

	public int getDutyIdForCancelMatch(){
		// Both cancel-match getters return -1 when nothing was stored.
		return sharedPreferences.getInt("pratice_match_duty_id", -1);
	}
	public int getEventIdForCancelMatch(){
		return sharedPreferences.getInt("pratice_match_event_id", -1);
	}

	public boolean isCupBattleTutorialFinished() {
		return sharedPreferences.getBoolean("cup_battle_tutorial", false);
	}

	public void setCupBattleTutorialFinished(boolean _finished) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("cup_battle_tutorial", _finished);
		editor.commit();
	}

	public String getParentDirectory() {
		// Absence shows up as the string "-1" rather than null or empty.
		return sharedPreferences.getString("parent_directory_for_download", "-1");
	}

	public void setParentDirectory(String _parentDirectory){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("parent_directory_for_download", _parentDirectory);
		editor.commit();
	}

	public boolean isFirstTimeCoach(){
		// Defaults to true, so a read before any write reports the first-time state.
		return sharedPreferences.getBoolean("first_time_coach", true);
	}

	public void setFirstTimeCoach(boolean _isFirstTime){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("first_time_coach", _isFirstTime);
		editor.commit();
	}

	public int getTutorialStep(){
		return sharedPreferences.getInt("tutorial_step_new_feature", 1);
	}

	public void setTutorialStep(int toturialStep) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("tutorial_step_new_feature", toturialStep);
		editor.commit();
	}

	public int getStartedTutorialStep(){
		// -1 marks that no checkpoint has been stored; getAplicationLocation uses the same marker
		// under its key aplicationLoacation, which must match the clear list spelling.
		return sharedPreferences.getInt("startedCheckpoint", -1);
	}

	public void setStartedTutorialStep(int startedCheckpoint) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("startedCheckpoint", startedCheckpoint);
		editor.commit();
	}

	public int getAplicationLocation(){
		return sharedPreferences.getInt("aplicationLoacation", -1);
	}

	public void setAplicationLocation(int applicationLoaction) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("aplicationLoacation", applicationLoaction);
		editor.commit();
	}

	public boolean getCheckForHomeTutorial(){
		// Defaults to false, unlike the first-time flags around it.
		return sharedPreferences.getBoolean("checkForTutorialInHome", false);
	}

	public void setCheckForHomeTutorial(boolean checkForHomeTutorial) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("checkForTutorialInHome", checkForHomeTutorial);
		editor.commit();
	}

	/**
	 * Inverted flag: this stores false, and isFirstTimeDuty defaults to true, so the check reads
	 * true until this has been called once; startFirstTimeFriendlyMatch works the same way.
	 */
	public void startFirstTimeDuty() {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("first_time_duty", false);
		editor.commit();
	}

	public boolean isFirstTimeDuty(){
		return sharedPreferences.getBoolean("first_time_duty", true);
	}

	public void startFirstTimeFriendlyMatch() {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("first_time_friendly_match", false);
		editor.commit();
	}

	public boolean isFirstTimeFriendlyMatch(){
		return sharedPreferences.getBoolean("first_time_friendly_match", true);
	}
	
	
	/**
	 * Also writes false; since isFirstDutyTutorialEnd defaults to true, it returns true before
	 * this call and false after.
	 */
	public void setFirstDutyTutorialEnd(){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("first_duty_tutorial_end", false);
		editor.commit();
	}
	
	public boolean isFirstDutyTutorialEnd(){
		return sharedPreferences.getBoolean("first_duty_tutorial_end", true);
	}

	
	public void setFirstTimeLeagueResult(boolean _isFirstTimeLeagueResult){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("first_time_league_result", _isFirstTimeLeagueResult);
		editor.commit();
	}

	/**
	 * Defaults to false, so the league-result flag is off until setFirstTimeLeagueResult writes
	 * true.
	 */
	public boolean isFirstTimeLeagueResult(){
		return sharedPreferences.getBoolean("first_time_league_result", false);
	}
	
	
	/**
	 * Keeps a comma-separated log of at most 10 class names under class_name_log, oldest first and
	 * newest last.
	 */
	public void setClassNameLog(String _className) {
		final int maxNumOfLogs = 10;
		String classes = sharedPreferences.getString("class_name_log", "");	
		String[] classNames = null;
		String classNamesToSave = "";
		
		if (!TextUtils.isEmpty(classes)) {
			// split with limit 0 drops trailing empty strings, so a trailing comma does not count
			// as an entry.
			classNames = classes.split(",", 0);
			
			// Example: with A,B stored, adding C gives A,B,C; with ten names c1 to c10 stored, the
			// else branch keeps c2 to c10 and appends the new name, so the count stays at ten.
			if (classNames.length < maxNumOfLogs) {
				classNamesToSave = classes + "," + _className;
			} else {
				// drop the oldest entry and append the new one
				classNamesToSave = classNames[1];
				
				for (int i = 2; i < classNames.length; i++) {
					classNamesToSave += "," + classNames[i];	
				}
				
				classNamesToSave += "," + _className;
			}			
		} else {
			// A missing or empty log starts over with just the new name and no leading comma.
			classNamesToSave = _className;
		}
		
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("class_name_log", classNamesToSave);
		editor.commit();
	}
	
	
	
	public String getClassNameLog() {
		return sharedPreferences.getString("class_name_log", "");
	}
	
	
	public void setReportLog(ReportLog reportLog) {
		// The whole ReportLog is serialised by Gson into one JSON string, replacing any log stored
		// before.
		String reportLogs = new Gson().toJson(reportLog);
		
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("report_log", reportLogs);
		editor.commit();
	}
	
	
	public ReportLog getReportLog() {
		String reportLogsJson = sharedPreferences.getString("report_log", "");	
		Gson gson = new Gson();
		// With nothing stored, the empty string goes to Gson, which returns null for empty input,
		// so callers must handle a null ReportLog.
		ReportLog reportLog = gson.fromJson(reportLogsJson, ReportLog.class);
		
		return reportLog;
	}
	
	
	/**
	 * Removes the report log and the class-name log in one commit; log_send_date is left in place.
	 */
	public void removeReportLog() {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.remove("report_log");
		editor.remove("class_name_log");
		
		editor.commit();
	}
	
	
	
	public void setLogSendDate(String _logSendDate) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// The date string is stored as given, with no format check, and reads back empty when
		// unset.
		editor.putString("log_send_date", _logSendDate);
		editor.commit();	
	}
	
	
	public String getLogSendDate() {
		return sharedPreferences.getString("log_send_date", "");
	}
	

}
