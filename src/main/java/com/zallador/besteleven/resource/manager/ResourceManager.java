/*
 * Holds the relative paths of the game's image, sound, video and tutorial assets, plus helpers
 * that put the application folder from Utils in front of a path to get a full path or decode a
 * bitmap. downloadWithView loads a list of Image objects in one batch. It creates one View per
 * image and passes each to Utils.displayBackground along with an ImageLoadingCallback. It reports
 * through FinishAll. That batch uses the two static fields, currentView and downloadCounter, which
 * every caller of this class shares. downloadWithView resets the counter to zero when it starts,
 * so reads through getDownloadCounter reflect only the latest batch.
 */
package com.zallador.besteleven.resource.manager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.ImageLoadingCallback;

/**
 * Class which manage all resources: holds resource paths and loads them
 * from the application folder.
 */
public class ResourceManager {

	/**
	 * Shared by every caller. downloadWithView replaces it with a fresh View for each entry and
	 * leaves it holding the last one, or null when the last entry was null. For [a, null] it ends
	 * null; for [null, a] it ends as a's view.
	 */
	private static View currentView;

	/**
	 * A static count shared across batches. downloadWithView sets it to 0 and adds one per null
	 * image, and incrementDownloadCounter adds one per call.
	 */
	private static int downloadCounter = 0;

	public static int getDownloadCounter() {
		return downloadCounter;
	}
	
	/**
	 * Stores the view and returns the same reference, so the call can be used inline where the
	 * view is needed.
	 */
	public static View setCurrentView(View view) {
		currentView = view;
		return view;
	}
	
	/**
	 * Post-increment: returns the count from before the addition. With the counter at 2 the call
	 * returns 2 and leaves 3, so a caller wanting the new value must add one itself.
	 */
	public static int incrementDownloadCounter() {
		return downloadCounter++;
	}


	public static View getCurrentView() {
		return currentView;
	}

	/**
	 * Decodes the file at the application folder plus path. BitmapFactory.decodeFile returns null
	 * when the file is missing or cannot be decoded, and that null is returned unchanged.
	 */
	public static Bitmap getBitmapFromResource(String path) {

		// Logs the joined path before decoding, so a failed decode can be matched to the exact
		// file it tried.
		LogCS.d("Path", Utils.getApplicationFolder() + path);

		// Folder and path are joined with no separator added. The relative constants below must
		// therefore fit directly after whatever getApplicationFolder returns.
		Bitmap bitmap = BitmapFactory.decodeFile(Utils.getApplicationFolder()
				+ path);
		return bitmap;
	}

	/**
	 * Wraps the decoded bitmap in a BitmapDrawable built with res, so the drawable scales using
	 * that resource set's display density.
	 */
	public static Drawable getDrawableFromResource(Resources res, String path) {

		Drawable drawable = new BitmapDrawable(res, getBitmapFromResource(path));

		return drawable;
	}
	
	/**
	 * Same joining as getBitmapFromResource, but only the string is returned and the file is not
	 * read, for callers that open the file themselves.
	 */
	public static String getFullPath(String path) {		
		return Utils.getApplicationFolder() + path;
	}
	
	/**
	 * Returns the same value as getFullPath; the only difference is the verbose log.
	 */
	public static String getFullMusicPath(String path) {
		// Logs the relative path as passed in, not the joined full path.
		LogCS.v("FullMusicPath", path);
		return Utils.getApplicationFolder() + path;
	}

	/**
	 * Loads every image into a new view; an empty list finishes at once with
	 * true, a missing image counts as done and reports false.
	 */
	public static void downloadWithView(List<Image> liTemp, Context context,
			final FinishAll finishAll) {

		// Reset first so counts from an earlier batch do not carry over. The field is static, so
		// overlapping calls share and reset one value.
		downloadCounter = 0;

		// Total counts null entries too: for [a, null, b] each callback receives 3, while the null
		// entry adds 1 to downloadCounter below.
		final int countTotal = liTemp.size();

		// With an empty list no view is created and finishAll is called directly with true, so
		// finishAll must be non-null in that case.
		if (liTemp.size() == 0) {

			finishAll.onFinish(true);

		} else

		for (Image img : liTemp) {
			// A new View is made for every entry, including a null one, and stored in the shared
			// field before the check.
			currentView = new View(context);

			// This branch runs per entry, so [null, null] calls onFinish(false) twice and leaves
			// downloadCounter at 2.
			if (img == null || ResourceManager.getCurrentView() == null) {

				// Counts the missing entry in the shared counter that getDownloadCounter exposes.
				downloadCounter++;
				// Clears the shared view, so getCurrentView returns null after a skipped entry
				// until the next iteration replaces it.
				currentView = null;

				// A null finishAll is tolerated here; the skipped entry then just adds to the
				// counter.
				if (finishAll != null)
					finishAll.onFinish(false);

			} else {

				// Passes the image, the new view and a fresh ImageLoadingCallback holding the
				// image, the batch total and finishAll. For non-null images this method reports
				// nothing itself; any completion report comes through that callback.
				Utils.displayBackground(img, currentView, new ImageLoadingCallback(img, countTotal, finishAll));

			}

		}

	}

	/**
	 * Result listener for a downloadWithView batch. It may be called more than once per batch:
	 * once per null image, plus any calls made by the ImageLoadingCallback objects it is handed
	 * to.
	 */
	public interface FinishAll {

		/**
		 * Within this class it receives true only from the empty-list case and false for each null
		 * image.
		 */
		public void onFinish(boolean isDownload);
	}

	/*
	 * screen assets *************************************************
	 * 
	 * 
	 */

	public static final String GAME_BACKGROUND = "anime_game/game/game_Background@2x.png";

	/**
	 * Asset paths are relative and meant for the helpers above, which put the application folder
	 * in front. Literal String constants are compile-time constants, so Java copies their text
	 * into each caller, and changing one means recompiling those callers.
	 */
	public static final String GAME_HOME_CARD_BACK = "anime_game/game/game_myCardBack@2x.png";
	public static final String GAME_AWAY_CARD_BACK = "anime_game/game/game_oppCardBack@2x.png";

	public static final String GAME_TOP_BAR = "anime_game/game/game_bar_team@2x.png";
	public static final String GAME_TAP_VIEW = "anime_game/game/game_tap@2x.png";
	public static final String GAME_MY_SUPPORTERS = "anime_game/game/game_mySupporters@2x.png";
	public static final String GAME_OPPONENT_SUPPORTERS = "anime_game/game/game_oppSupporters@2x.png";
	public static final String GAME_HOME_TEAM_BACKGROUND = "anime_game/game/game_myTeamBack@2x.png";
	public static final String GAME_AWAY_TEAM_BACKGROUND = "anime_game/game/game_oppTeamBack@2x.png";
	
	public static final String GAME_TEAM_LOGO = "anime_game/game/game_TeamLogo@2x.png";
	public static final String GAME_TEAM_LOGO_GLOW = "anime_game/game/game_TeamLogoGlow@2x.png";

	public static final String GAME_TIME_0 = "anime_game/game/0@2x.png";
	public static final String GAME_TIME_1 = "anime_game/game/1@2x.png";
	public static final String GAME_TIME_2 = "anime_game/game/2@2x.png";
	public static final String GAME_TIME_3 = "anime_game/game/3@2x.png";
	public static final String GAME_TIME_4 = "anime_game/game/4@2x.png";
	public static final String GAME_TIME_5 = "anime_game/game/5@2x.png";
	public static final String GAME_TIME_6 = "anime_game/game/6@2x.png";
	public static final String GAME_TIME_7 = "anime_game/game/7@2x.png";
	public static final String GAME_TIME_8 = "anime_game/game/8@2x.png";
	public static final String GAME_TIME_9 = "anime_game/game/9@2x.png";
	public static final String GAME_TIME_BAR = "anime_game/game/game_time_bar@2x.png";
	/**
	 * The two half markers sit in the same folder as the time bar and digits.
	 */
	public static final String GAME_FIRST_HALF = "anime_game/game/firstHalf@2x.png";
	public static final String GAME_SECOND_HALF = "anime_game/game/secondHalf@2x.png";
	public static final String GAME_HUN= "anime_game/game/hun@2x.png";
	
	public static final String GAME_CARD_ANIMATION = "anime_game/game/game_card_animation02@2x.png";
	public static final String GAME_CARD_ANIMATE = "anime_game/game/game_card_anime@2x.png";
	public static final String GAME_IS_CAPTAIN = "anime_game/game/game_isCaptain@2x.png";
	/**
	 * The glow image comes before eleven position images that share the game_position file prefix.
	 */
	public static final String GAME_POSITION_GLOW = "anime_game/game/game_positionGlow@2x.png";
	public static final String GAME_POSITION_CB = "anime_game/game/game_positionCB@2x.png";
	public static final String GAME_POSITION_CF = "anime_game/game/game_positionCF@2x.png";
	public static final String GAME_POSITION_CMF = "anime_game/game/game_positionCMF@2x.png";
	public static final String GAME_POSITION_DMF = "anime_game/game/game_positionDMF@2x.png";
	public static final String GAME_POSITION_GK = "anime_game/game/game_positionGK@2x.png";
	public static final String GAME_POSITION_OMF = "anime_game/game/game_positionOME@2x.png";
	public static final String GAME_POSITION_SB = "anime_game/game/game_positionSB@2x.png";
	public static final String GAME_POSITION_SMF = "anime_game/game/game_positionSMF@2x.png";
	public static final String GAME_POSITION_SW = "anime_game/game/game_positionSW@2x.png";
	public static final String GAME_POSITION_WB = "anime_game/game/game_positionWB@2x.png";
	public static final String GAME_POSITION_WG = "anime_game/game/game_positionWG@2x.png";
	
	
	/**
	 * Tactics images share the game folder with the match assets above.
	 */
	public static final String TACTICS_BACK = "anime_game/game/tactics_back@2x.png";
	public static final String TACTICS_DIF = "anime_game/game/tactics_dif@2x.png";
	public static final String TACTICS_OFF = "anime_game/game/tactics_off@2x.png";

	/**
	 * The file names mark these two as sprite images, unlike the single-digit files that follow.
	 */
	public static final String NUMBER_ANIMATION_YELLOW = "anime_game/game/num_eff_sprite@2x.png";
	public static final String UP_ANIMATION_YELLOW = "anime_game/game/yajirusi_anime_sprite@2x.png";

	public static final String YELLOW_1 = "anime_game/game/number_1@2x.png";
	public static final String YELLOW_2 = "anime_game/game/number_2@2x.png";
	public static final String YELLOW_3 = "anime_game/game/number_3@2x.png";
	public static final String YELLOW_4 = "anime_game/game/number_4@2x.png";
	public static final String YELLOW_5 = "anime_game/game/number_5@2x.png";
	public static final String YELLOW_6 = "anime_game/game/number_6@2x.png";
	public static final String YELLOW_7 = "anime_game/game/number_7@2x.png";
	public static final String YELLOW_8 = "anime_game/game/number_8@2x.png";
	public static final String YELLOW_9 = "anime_game/game/number_9@2x.png";
	public static final String YELLOW_0 = "anime_game/game/number_0@2x.png";
	public static final String YELLOW_PLUS = "anime_game/game/number_+@2x.png";

	/**
	 * The white set mirrors the yellow one with a number_w_ prefix, so each yellow constant has a
	 * white twin with the same suffix.
	 */
	public static final String WHITE_1 = "anime_game/game/number_w_1@2x.png";
	public static final String WHITE_2 = "anime_game/game/number_w_2@2x.png";
	public static final String WHITE_3 = "anime_game/game/number_w_3@2x.png";
	public static final String WHITE_4 = "anime_game/game/number_w_4@2x.png";
	public static final String WHITE_5 = "anime_game/game/number_w_5@2x.png";
	public static final String WHITE_6 = "anime_game/game/number_w_6@2x.png";
	public static final String WHITE_7 = "anime_game/game/number_w_7@2x.png";
	public static final String WHITE_8 = "anime_game/game/number_w_8@2x.png";
	public static final String WHITE_9 = "anime_game/game/number_w_9@2x.png";
	public static final String WHITE_0 = "anime_game/game/number_w_0@2x.png";
	public static final String WHITE_PLUS = "anime_game/game/number_w_+@2x.png";

	/**
	 * Five league images whose file numbers 01 to 05 follow the order declared here.
	 */
	public static final String AMATEUR_LEAGUE = "anime_ranking/ranking/ranking_league01@2x.png";
	public static final String BEGGINER_LEAGUE = "anime_ranking/ranking/ranking_league02@2x.png";
	public static final String MIDDLE_LEAGUE = "anime_ranking/ranking/ranking_league03@2x.png";
	public static final String PRO_LEAGUE = "anime_ranking/ranking/ranking_league04@2x.png";
	public static final String PLATINUM_LEAGUE = "anime_ranking/ranking/ranking_league05@2x.png";

	/**
	 * Level-up assets live under anime_levelup/levelup/, a separate root from the game folder.
	 */
	public static final String LEVELUP_SPRITE = "anime_levelup/levelup/levelup_LevelUpTexture@2x.png";

	public static final String LEVELUP_ENVOLVE = "anime_levelup/levelup/levelup_EvolveTexture@2x.png";

	public static final String LEVELUP_SABU = "anime_levelup/levelup/levelup_sabu@2x.png";
	public static final String LEVELUP_MENYU = "anime_levelup/levelup/levelup_menyu@2x.png";
	public static final String LEVELUP_BAR = "anime_levelup/levelup/levelup_bar@2x.png";
	public static final String LEVELUP_DID_ENVOLVE = "anime_levelup/levelup/levelup_DidEvolveTexture@2x.png";
	/**
	 * Three silhouette images numbered 01 to 03.
	 */
	public static final String LEVELUP_SILUET_1 = "anime_levelup/levelup/levelup_silet01@2x.png";
	public static final String LEVELUP_SILUET_2 = "anime_levelup/levelup/levelup_silet02@2x.png";
	public static final String LEVELUP_SILUET_3 = "anime_levelup/levelup/levelup_silet03@2x.png";
	
	public static final String LEVELUP_CARD_GLOW= "anime_levelup/levelup/levelup_card_glow@2x.png";

	/**
	 * Scout assets live under their own anime_scout/scout/ root.
	 */
	public static final String SCOUT_PROGRESS_BAR_EFFECT = "anime_scout/scout/scout_bar_eff@2x.png";
	public static final String SCOUT_SEIKOU_POINT = "anime_scout/scout/scout_seikou_point@2x.png";
	public static final String SCOUT_SEIKU_TEXTURE = "anime_scout/scout/scout_seikouTexture_Half@2x.png";
	public static final String SCOUT_SIPPAI = "anime_scout/scout/scout_sippai@2x.png";

	/**
	 * Result assets sit directly under anime_result/ with no inner folder, unlike the game and
	 * level-up groups.
	 */
	public static final String RESULT_BAR_EFFECT = "anime_result/result_barEff@2x.png";
	public static final String EFFECT_BOOM_RESULT_BAR = "anime_result/result_barEffBom@2x.png";
	public static final String RESULT_NUM_BOOM = "anime_result/result_numBom@2x.png";
	public static final String RESULT_DRAW_EFFECT = "anime_result/result_drawTexture_Half@2x.png";
	public static final String RESULT_LOSE_EFFECT = "anime_result/result_loseTexture@2x.png";
	public static final String RESULT_WIN_EFFECT = "anime_result/result_winTexture@2x.png";
	public static final String FREA_RESULT_LOOPING = "anime_result/result_FreaLoopTexture@2x.png";

	/**
	 * Same flat layout as the result group, under anime_duty/.
	 */
	public static final String DUTY_CLEAR = "anime_duty/duty_clearTexture_Half@2x.png";
	public static final String DUTY_LEVEL_UP = "anime_duty/duty_LVUP_Half@2x.png";
	public static final String FREA_ANIMATION = "anime_duty/duty_freaTexture_Half@2x.png";

	/*
	 * music assets *************************************************
	 * 
	 * 
	 */
	public static final String MUSIC_TOP = "sound/mp3/01_bgm_top.mp3";
	/**
	 * Music file names carry numbers 01 to 27 in declaration order, starting from MUSIC_TOP;
	 * MUSIC_SKILL_ANIMATION alone has no number.
	 */
	public static final String MUSIC_INSEPTION_01 = "sound/mp3/02_bgm_inseption_01.mp3";
	public static final String MUSIC_INSEPTION_02 = "sound/mp3/03_bgm_inseption_02.mp3";
	public static final String MUSIC_SCOUT_SUCCESS = "sound/mp3/04_bgm_scout_success.mp3";
	public static final String MUSIC_SCOUT_FAIL = "sound/mp3/05_bgm_scout_fail.mp3";
	public static final String MUSIC_BEFORE_GAME = "sound/mp3/06_bgm_before_game.mp3";
	public static final String MUSIC_RESULT_WIN_A = "sound/mp3/07_bgm_result_win_a.mp3";
	public static final String MUSIC_RESULT_WIN_B = "sound/mp3/08_bgm_result_win_b.mp3";
	public static final String MUSIC_RESULT_DRAW_A = "sound/mp3/09_bgm_result_draw_a.mp3";
	public static final String MUSIC_RESULT_DRAW_B = "sound/mp3/10_bgm_result_draw_b.mp3";
	public static final String MUSIC_RESULT_LOSE_A = "sound/mp3/11_bgm_result_lose_a.mp3";
	public static final String MUSIC_RESULT_LOSE_B = "sound/mp3/12_bgm_result_lose_b.mp3";
	public static final String MUSIC_TEAM = "sound/mp3/13_bgm_team.mp3";
	public static final String MUSIC_REINFORCE_RESULT = "sound/mp3/14_bgm_reinforce_result.mp3";
	public static final String MUSIC_GAME_DATE = "sound/mp3/15_bgm_game_date.mp3";
	public static final String MUSIC_GACHA = "sound/mp3/16_bgm_gacha.mp3";
	public static final String MUSIC_AFTER_GAME = "sound/mp3/17_bgm_after_game.mp3";
	public static final String MUSIC_INFORMATION = "sound/mp3/18_bgm_information.mp3";
	public static final String MUSIC_QUIZ = "sound/mp3/19_bgm_quiz.mp3";
	public static final String MUSIC_CUP_OPENING = "sound/mp3/20_bgm_cup_opening.mp3";
	public static final String MUSIC_CUP_FINAL = "sound/mp3/21_bgm_cup_final.mp3";
	public static final String MUSIC_CUP_ENDING = "sound/mp3/22_bgm_cup_ending.mp3";
	public static final String MUSIC_CUP_2 = "sound/mp3/23_bgm_cup2.mp3";
	public static final String MUSIC_CUP_3 = "sound/mp3/24_bgm_cup3.mp3";
	public static final String MUSIC_CUP_4 = "sound/mp3/25_bgm_cup4.mp3";
	public static final String MUSIC_CUP_5 = "sound/mp3/26_bgm_cup5.mp3";
	public static final String MUSIC_CUP_6 = "sound/mp3/27_bgm_cup6.mp3";
	public static final String MUSIC_SKILL_ANIMATION = "sound/mp3/bgm_skill_animation.mp3";
	
	
	/**
	 * One .mp4 each for cup opening, final and ending, matching the three cup music tracks of the
	 * same names above.
	 */
	public static final String VIDEO_CUP_OPENING = "anime_cup/Opening.mp4";
	public static final String VIDEO_CUP_FINAL = "anime_cup/Final.mp4";
	public static final String VIDEO_CUP_ENDING = "anime_cup/Ending.mp4";

	/**
	 * Points at the same file as MUSIC_TOP, so both names resolve to one track.
	 */
	public static final String SOUND_MAIN_MENU_LOBBY_ASSET = "sound/mp3/01_bgm_top.mp3";
	/**
	 * Sound effects sit under sound/se/mp3/, one folder deeper than the music tracks.
	 */
	public static final String SOUND_COMPOSE = "sound/se/mp3/02_se_compose.mp3";
	public static final String SOUND_COMPOSE_ENVOLVE = "sound/se/mp3/35_se_compose_evolve.mp3";
	
	public static final String SOUND_TEAM_HIGHLIGHT_SOUND = "sound/se/mp3/49_se_team_highlight_sound.mp3";
	
	
	/*
	 * Skill * *************************************************
	 * 
	 * 
	 */
	
	public static final String SKILL_VIDEO_PATH_LARGE = "anime_skill/normal/Large/";
	/**
	 * Folder prefixes ending in '/', so a file name must be appended. Normal, special and
	 * supporter each have a Large and a Half folder.
	 */
	public static final String SKILL_VIDEO_PATH_HALF = "anime_skill/normal/Half/";
	
	public static final String SKILL_VIDEO_PATH_SPECIAL_LARGE = "anime_skill/special/Large/";
	public static final String SKILL_VIDEO_PATH_SPECIAL_HALF = "anime_skill/special/Half/";
	
	public static final String SKILL_VIDEO_PATH_SUPPORTER_LARGE = "anime_skill/supporter/Large/";
	public static final String SKILL_VIDEO_PATH_SUPPORTER_HALF = "anime_skill/supporter/Half/";
	
	// skill sprite * *************************************************/
	
	
	public static final String SKILL_OFFENCE_SIL_A = "skill/skl_offence_sil_ABCD/skl_offence_sil_A/skl_offence_sil_00";
	/**
	 * These strings end in a partial name with no extension, mostly '_00', so they are prefixes a
	 * caller completes before use rather than whole file names.
	 */
	public static final String SKILL_OFFENCE_SIL_B = "skill/skl_offence_sil_ABCD/skl_offence_sil_B/skl_offence_sil_B_00";
	public static final String SKILL_DEFENCE_SIL_D = "skill/skl_defence_sil_ABCD/skl_defence_sil_D/skl_defence_sil_D_00";
	public static final String SKILL_DEFENCE_SIL_C = "skill/skl_defence_sil_ABCD/skl_defence_sil_C/skl_defence_sil_C_00";
	/**
	 * The trailing '/' marks a folder, not a file prefix.
	 */
	public static final String SKILL_CARD_GLOW = "skill/skl_card_glow/";
	public static final String SKILL_OD_GLOW_ON = "skill/skl_battle_od_glow_on/skl_battle_offence_glow_on00";
	public static final String SKILL_PARTICLES = "skill/skl_battle_name_particle/skl_battle_name_particle_00";
	public static final String SKILL_GOAL = "skill/skl_goal_ef/skl_goal_ef_00";
	/**
	 * A complete file name with its .png extension, unlike the prefixes around it.
	 */
	public static final String SKILL_BALL = "skill/skl_ball/skl_ball.png";
	public static final String SKILL_KICK_OFF = "skill/skl_kickoff/skl_kickoff_00";
	public static final String SKILL_BREAK_MARK = "skill/style_break_mark/style_break_mark_00";
	public static final String SKILL_BREAK_PIECES = "skill/style_break_pieces/style_break_pieces_00";
	public static final String SKILL_CHANGE = "skill/change_animation/change_animation_00";
	public static final String SKILL_CHANGE_ARROWS = "skill/change_arrow/change_arrow_00";
	public static final String SKILL_TIMES_UP = "skill/skl_timesup/timesup_00";
	public static final String SKILL_RENKEI_LIGHT = "skill/renkei_light/skl_renkei_light_00";
	public static final String SKILL_SPECIAL_MARK_S = "skill/skl_special_s_mark/skl_special_mark_00";
	public static final String SKILL_RENKEI_LIGHT_DEFENCE = "skill/renkei_light_defence/skl_renkei_light_defence_00";
	public static final String SKILL_SPEC_CARD_GLOW = "skill/skl_special_card_glow/";
	/**
	 * This prefix ends in '_0', one character shorter than the '_00' prefixes, so text appended to
	 * it lands one digit earlier.
	 */
	public static final String SKILL_OFFENCE_FRAME = "skill/skl_special_offence_frame/skl_offence_special_frame_0";
	public static final String SKILL_OFFENCE_RENKEI = "skill/skl_offence_renkei/skl_offence_renkei/skl_offence_renkei_00";
	public static final String SKILL_STYLE_UP_LIGHT_RED = "skill/style_up_light/red/style_up_light_red_00";
	public static final String SKILL_STYLE_UP_LIGHT_BLUE = "skill/style_up_light/blue/style_up_light_blue_00";
	public static final String SKILL_STYLE_UP_ARROWS_RED = "skill/style_up_arrow/red/style_up_arrow_red_00";
	public static final String SKILL_STYLE_UP_ARROWS_BLUE = "skill/style_up_arrow/blue/style_up_arrow_blue_00";
	public static final String SKILL_OFFENCE_NAME_OFF = "skill/skl_name_off/skl_offence_name_off/skl_offence_name_off_00";

	
	/**
	 * Folder for score images; SKILL_SCOER_HYPEN names a file inside it.
	 */
	public static final String SKILL_SCOER = "skill/scoer/";
	/**
	 * Complete .png paths, usable with getBitmapFromResource as they stand.
	 */
	public static final String SKILL_SKIP_ALL_BUTTON = "skill/skl_skip_button/skl_all_skip_button.png";
	public static final String SKILL_SCOER_HYPEN = "skill/scoer/hyphen.png";
	public static final String SKILL_SKIP_BUTTON = "skill/skl_skip_button/skl_skip_button.png";
	public static final String SKILL_TEAM_STYLE_CARD = "skill/style_card/style_card_back.png";

	
	/*
	 * top images *************************************************
	 * 
	 * 
	 */

	public static final String TOP_1 = "top/1.png";
	/**
	 * Eleven images named 1.png to 11.png, so TOP_n maps to top/n.png.
	 */
	public static final String TOP_2 = "top/2.png";
	public static final String TOP_3 = "top/3.png";
	public static final String TOP_4 = "top/4.png";
	public static final String TOP_5 = "top/5.png";
	public static final String TOP_6 = "top/6.png";
	public static final String TOP_7 = "top/7.png";
	public static final String TOP_8 = "top/8.png";
	public static final String TOP_9 = "top/9.png";
	public static final String TOP_10 = "top/10.png";
	public static final String TOP_11 = "top/11.png";
	
	
	
	
	/*
	 * tutorials  *************************************************************************************************************************
	 *
	 * 
	 */
	
	private static final String tutorialRootPath = Utils.isAmazonStore() ? "tutorialKindle/" : "tutorialAndroid/";

	// mission
	
	private static final String tutorialMissionPath = tutorialRootPath + "mission/" ;
	/**
	 * Java sets static fields top to bottom, so each folder constant must stay below
	 * tutorialRootPath. The store check runs once when the class loads, and every tutorial path
	 * keeps that result: when isAmazonStore is true this constant is
	 * tutorialKindle/mission/display1.png, otherwise tutorialAndroid/mission/display1.png. These
	 * values depend on a method call, so unlike the literals above they are not copied into
	 * callers.
	 */
	public static final String TUTORIAL_MISSION_DISPLAY_1 = tutorialMissionPath + "display1.png" ;
	public static final String TUTORIAL_MISSION_DISPLAY_2 = tutorialMissionPath + "display2.png" ;
	
	// collection
	
	private static final String tutorialCollectionPath = tutorialRootPath + "collection/" ;
	/**
	 * Four collection pages, display1 to display4.
	 */
	public static final String TUTORIAL_COLLECTION_DISPLAY_1 = tutorialCollectionPath + "display1.png" ;
	public static final String TUTORIAL_COLLECTION_DISPLAY_2 = tutorialCollectionPath + "display2.png" ;
	public static final String TUTORIAL_COLLECTION_DISPLAY_3 = tutorialCollectionPath + "display3.png" ;
	public static final String TUTORIAL_COLLECTION_DISPLAY_4 = tutorialCollectionPath + "display4.png" ;
	
	
	// schedule
	
	private static final String tutorialSchedulePath = tutorialRootPath + "schedule/" ;
	/**
	 * Eleven schedule pages, numbered 1 to 11 without gaps.
	 */
	public static final String TUTORIAL_SCHEDULE_DISPLAY_1 = tutorialSchedulePath + "display1.png" ;
	public static final String TUTORIAL_SCHEDULE_DISPLAY_2 = tutorialSchedulePath + "display2.png" ;
	public static final String TUTORIAL_SCHEDULE_DISPLAY_3 = tutorialSchedulePath + "display3.png" ;
	public static final String TUTORIAL_SCHEDULE_DISPLAY_4 = tutorialSchedulePath + "display4.png" ;
	public static final String TUTORIAL_SCHEDULE_DISPLAY_5 = tutorialSchedulePath + "display5.png" ;
	public static final String TUTORIAL_SCHEDULE_DISPLAY_6 = tutorialSchedulePath + "display6.png" ;
	public static final String TUTORIAL_SCHEDULE_DISPLAY_7 = tutorialSchedulePath + "display7.png" ;
	public static final String TUTORIAL_SCHEDULE_DISPLAY_8 = tutorialSchedulePath + "display8.png" ;
	public static final String TUTORIAL_SCHEDULE_DISPLAY_9 = tutorialSchedulePath + "display9.png" ;
	public static final String TUTORIAL_SCHEDULE_DISPLAY_10 = tutorialSchedulePath + "display10.png" ;
	public static final String TUTORIAL_SCHEDULE_DISPLAY_11 = tutorialSchedulePath + "display11.png" ;
	
	// team
	
	private static final String tutorialTeamPath = tutorialRootPath + "team/" ;
	/**
	 * Fourteen team pages, the largest tutorial set here.
	 */
	public static final String TUTORIAL_TEAM_DISPLAY_1 = tutorialTeamPath + "display1.png" ;
	public static final String TUTORIAL_TEAM_DISPLAY_2 = tutorialTeamPath + "display2.png" ;
	public static final String TUTORIAL_TEAM_DISPLAY_3 = tutorialTeamPath + "display3.png" ;
	public static final String TUTORIAL_TEAM_DISPLAY_4 = tutorialTeamPath + "display4.png" ;
	public static final String TUTORIAL_TEAM_DISPLAY_5 = tutorialTeamPath + "display5.png" ;
	public static final String TUTORIAL_TEAM_DISPLAY_6 = tutorialTeamPath + "display6.png" ;
	public static final String TUTORIAL_TEAM_DISPLAY_7 = tutorialTeamPath + "display7.png" ;
	public static final String TUTORIAL_TEAM_DISPLAY_8 = tutorialTeamPath + "display8.png" ;
	public static final String TUTORIAL_TEAM_DISPLAY_9 = tutorialTeamPath + "display9.png" ;
	public static final String TUTORIAL_TEAM_DISPLAY_10 = tutorialTeamPath + "display10.png" ;
	public static final String TUTORIAL_TEAM_DISPLAY_11 = tutorialTeamPath + "display11.png" ;
	public static final String TUTORIAL_TEAM_DISPLAY_12 = tutorialTeamPath + "display12.png" ;
	public static final String TUTORIAL_TEAM_DISPLAY_13 = tutorialTeamPath + "display13.png" ;
	public static final String TUTORIAL_TEAM_DISPLAY_14 = tutorialTeamPath + "display14.png" ;
	
	// team_existUser
	
	private static final String tutorialTeamExistPath = tutorialRootPath + "teamExistUser/" ;
	/**
	 * A separate nine-page set under teamExistUser/, kept beside the team set.
	 */
	public static final String TUTORIAL_TEAM_EXIST_DISPLAY_1 = tutorialTeamExistPath + "display1.png" ;
	public static final String TUTORIAL_TEAM_EXIST_DISPLAY_2 = tutorialTeamExistPath + "display2.png" ;
	public static final String TUTORIAL_TEAM_EXIST_DISPLAY_3 = tutorialTeamExistPath + "display3.png" ;
	public static final String TUTORIAL_TEAM_EXIST_DISPLAY_4 = tutorialTeamExistPath + "display4.png" ;
	public static final String TUTORIAL_TEAM_EXIST_DISPLAY_5 = tutorialTeamExistPath + "display5.png" ;
	public static final String TUTORIAL_TEAM_EXIST_DISPLAY_6 = tutorialTeamExistPath + "display6.png" ;
	public static final String TUTORIAL_TEAM_EXIST_DISPLAY_7 = tutorialTeamExistPath + "display7.png" ;
	public static final String TUTORIAL_TEAM_EXIST_DISPLAY_8 = tutorialTeamExistPath + "display8.png" ;
	public static final String TUTORIAL_TEAM_EXIST_DISPLAY_9 = tutorialTeamExistPath + "display9.png" ;
	
	// newbox
	
	private static final String tutorialNewboxPath = tutorialRootPath + "newbox/" ;
	/**
	 * Five newbox pages.
	 */
	public static final String TUTORIAL_NEWBOX_DISPLAY_1 = tutorialNewboxPath + "display1.png" ;
	public static final String TUTORIAL_NEWBOX_DISPLAY_2 = tutorialNewboxPath + "display2.png" ;
	public static final String TUTORIAL_NEWBOX_DISPLAY_3 = tutorialNewboxPath + "display3.png" ;
	public static final String TUTORIAL_NEWBOX_DISPLAY_4 = tutorialNewboxPath + "display4.png" ;
	public static final String TUTORIAL_NEWBOX_DISPLAY_5 = tutorialNewboxPath + "display5.png" ;
	
	// duty
	
	private static final String tutorialDutyPath = tutorialRootPath + "duty/" ;
	/**
	 * Six duty pages.
	 */
	public static final String TUTORIAL_DUTY_DISPLAY_1 = tutorialDutyPath + "display1.png" ;
	public static final String TUTORIAL_DUTY_DISPLAY_2 = tutorialDutyPath + "display2.png" ;
	public static final String TUTORIAL_DUTY_DISPLAY_3 = tutorialDutyPath + "display3.png" ;
	public static final String TUTORIAL_DUTY_DISPLAY_4 = tutorialDutyPath + "display4.png" ;
	public static final String TUTORIAL_DUTY_DISPLAY_5 = tutorialDutyPath + "display5.png" ;
	public static final String TUTORIAL_DUTY_DISPLAY_6 = tutorialDutyPath + "display6.png" ;
	
	// friend
	
	private static final String tutorialFriendPath = tutorialRootPath + "friend/" ;
	/**
	 * Seven friend pages.
	 */
	public static final String TUTORIAL_FRIEND_DISPLAY_1 = tutorialFriendPath + "display1.png" ;
	public static final String TUTORIAL_FRIEND_DISPLAY_2 = tutorialFriendPath + "display2.png" ;
	public static final String TUTORIAL_FRIEND_DISPLAY_3 = tutorialFriendPath + "display3.png" ;
	public static final String TUTORIAL_FRIEND_DISPLAY_4 = tutorialFriendPath + "display4.png" ;
	public static final String TUTORIAL_FRIEND_DISPLAY_5 = tutorialFriendPath + "display5.png" ;
	public static final String TUTORIAL_FRIEND_DISPLAY_6 = tutorialFriendPath + "display6.png" ;
	public static final String TUTORIAL_FRIEND_DISPLAY_7 = tutorialFriendPath + "display7.png" ;
	
	// deck
	
	private static final String tutorialDeckPath = tutorialRootPath + "deck/" ;
	/**
	 * Seven deck pages.
	 */
	public static final String TUTORIAL_DECK_DISPLAY_1 = tutorialDeckPath + "display1.png" ;
	public static final String TUTORIAL_DECK_DISPLAY_2 = tutorialDeckPath + "display2.png" ;
	public static final String TUTORIAL_DECK_DISPLAY_3 = tutorialDeckPath + "display3.png" ;
	public static final String TUTORIAL_DECK_DISPLAY_4 = tutorialDeckPath + "display4.png" ;
	public static final String TUTORIAL_DECK_DISPLAY_5 = tutorialDeckPath + "display5.png" ;
	public static final String TUTORIAL_DECK_DISPLAY_6 = tutorialDeckPath + "display6.png" ;
	public static final String TUTORIAL_DECK_DISPLAY_7 = tutorialDeckPath + "display7.png" ;
	
	// game
	
	private static final String tutorialGamePath = tutorialRootPath + "game/" ;
	/**
	 * Six game pages.
	 */
	public static final String TUTORIAL_GAME_DISPLAY_1 = tutorialGamePath + "display1.png" ;
	public static final String TUTORIAL_GAME_DISPLAY_2 = tutorialGamePath + "display2.png" ;
	public static final String TUTORIAL_GAME_DISPLAY_3 = tutorialGamePath + "display3.png" ;
	public static final String TUTORIAL_GAME_DISPLAY_4 = tutorialGamePath + "display4.png" ;
	public static final String TUTORIAL_GAME_DISPLAY_5 = tutorialGamePath + "display5.png" ;
	public static final String TUTORIAL_GAME_DISPLAY_6 = tutorialGamePath + "display6.png" ;
	
	// home
	
	private static final String tutorialHomePath = tutorialRootPath + "home/" ;
	/**
	 * Seven home pages; like every tutorial set, they are numbered from 1 under the
	 * store-dependent root.
	 */
	public static final String TUTORIAL_HOME_DISPLAY_1 = tutorialHomePath + "display1.png" ;
	public static final String TUTORIAL_HOME_DISPLAY_2 = tutorialHomePath + "display2.png" ;
	public static final String TUTORIAL_HOME_DISPLAY_3 = tutorialHomePath + "display3.png" ;
	public static final String TUTORIAL_HOME_DISPLAY_4 = tutorialHomePath + "display4.png" ;
	public static final String TUTORIAL_HOME_DISPLAY_5 = tutorialHomePath + "display5.png" ;
	public static final String TUTORIAL_HOME_DISPLAY_6 = tutorialHomePath + "display6.png" ;
	public static final String TUTORIAL_HOME_DISPLAY_7 = tutorialHomePath + "display7.png" ;
}
