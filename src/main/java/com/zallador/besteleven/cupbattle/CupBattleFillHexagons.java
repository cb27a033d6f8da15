/*
 * Fills inflated cup-battle panels from a CupBattleTop response. setDataToRankingView,
 * setDataToChallengeMatchView and setDataToPlayersBetView each read the scene type of their own
 * section (game info, challenge match or player bet). Each picks a bind helper that shows or hides
 * areas and copies texts and images, then starts background music through changeMusic, which picks
 * a track from the id of the container view passed in. Buttons go either to this object's onClick,
 * which maps view ids to the OnClickOpenButton callbacks kept from construction, or to separate
 * listener objects built around this instance.
 */
package com.zallador.besteleven.cupbattle;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.EntryChallengeMatchClient;
import com.zallador.besteleven.api.model.CupBattleTop;
import com.zallador.besteleven.api.model.GameForPlayerBet;
import com.zallador.besteleven.api.model.RankingForCupBattleTop;
import com.zallador.besteleven.api.model.Team;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import unnamed.ChallengeMatchClickListener;
import unnamed.HexagonClickListener;
import unnamed.HexagonConfirmListener;
import unnamed.RetryAlertListener;
import unnamed.RivalPreparationClickListener;

public class CupBattleFillHexagons implements View.OnClickListener {
	/**
	 * Scene types of the game-info section, read by setDataToRankingView and changeMusic; 99 and
	 * any unlisted value fall to the empty message view.
	 */
	public static final int CP_STATE_PARTICIPATION = 1;
	public static final int CP_STATE_QUALIFYING_DEFEAT = 2;
	public static final int CP_STATE_QUALIFYING_PASS = 3;
	public static final int CP_STATE_NON_PARTICITAION = 4;
	public static final int CP_STATE_32_FINAL_TOURNAMENT_PLAYED_PREVIOUS_BEST = 5;
	public static final int CP_STATE_32_FINAL_TOURNAMENT_BEST_PREVIOUS_NON_PARTICIPATION = 6;
	public static final int CP_STATE_32_FINAL_TOURNAMENT_PLAYED_BEST_WITHIN = 7;
	public static final int CP_STATE_32_FINAL_TOURNAMENT_BEST_NON_PARTICIPATION_WITHIN = 8;
	public static final int CP_STATE_32_FINAL_TOURNAMENT_BOUT_WAITING_PREVIOUS = 9;
	public static final int CP_STATE_32_FINAL_TOURNAMENT_BOUT_WAITING_WITHIN = 10;
	public static final int CP_STATE_GENERAL_PURPOSE_MESSAGE = 99;
	
	/**
	 * Scene types of the player-bet section; 2 and 99 only set the red message, and any other
	 * unlisted value leaves the panel as inflated.
	 */
	public static final int PB_STATE_ONGOING = 1;
	public static final int PB_STATE_NOT_HELD = 2;
	public static final int PB_STATE_GENERAL_PURPOSE_MESSAGE = 99;
	
	/**
	 * Scene types of the challenge-match section; for 99 and unlisted values only the red message,
	 * which is written before the switch, changes.
	 */
	public static final int CM_STATE_PARTICIPATION = 1;
	public static final int CM_STATE_NOT_QUALIFIED = 2;
	public static final int CM_STATE_NON_PARTICIPATION = 3;
	public static final int CM_STATE_DURING_MATCHING = 4;
	public static final int CM_STATE_GENERAL_PURPOSE_MESSAGE = 99;
	/**
	 * Receives the navigation requests from onClick; it is also reachable through the static
	 * getListener.
	 */
	private CupBattleFillHexagons$OnClickOpenButton listener;
	
	/**
	 * ---------------------------
	 * accessors for the click and dialog listeners
	 */
	public static CupBattleFillHexagons$OnClickOpenButton getListener(CupBattleFillHexagons hexagons) {
		// Static accessor that lets code outside the class reach the private listener, given an
		// instance.
		return hexagons.listener;
	}
	
	public static void openConfirmDialog(CupBattleFillHexagons hexagons, Context context, int gameId) {
		// Delegates to the private showConfirmDialog.
		hexagons.showConfirmDialog(context, gameId);
	}
	
	public static void startEntryChallengeMatch(CupBattleFillHexagons hexagons, Context context, int gameId) {
		// Delegates to the private runEntryChallengeMatch, which starts the entry request for
		// gameId.
		hexagons.runEntryChallengeMatch(context, gameId);
	}
	
	/**
	 * ---------------------------
	 * constructor
	 */
	public CupBattleFillHexagons(CupBattleFillHexagons$OnClickOpenButton listener){
		// The listener is kept for the object's lifetime, and onClick dereferences it for every
		// matched button.
		this.listener = listener;
	}
	/**
	 * --------------------------- 
	 * apply ranking data
	 * 
	 */
	public void setDataToRankingView(View inflate, CupBattleTop cupBattleTop, Context context) {
		
		// Music is chosen before the layout switch; changeMusic only looks at the scene type when
		// inflate is the cup holder flipper.
		int typeIdForChangingMusic = cupBattleTop.getAppData().getGameInfo().getSceneType();
		
		changeMusic(inflate,typeIdForChangingMusic);
		
		// Types 1–3 keep the ranking table, 4 swaps in a picture, 5 and 7 show the rival card, 6
		// and 8–10 show the red message with its button, and anything else shows the message
		// without a button.
		switch (cupBattleTop.getAppData().getGameInfo().getSceneType()) {
		case CP_STATE_PARTICIPATION:
		case CP_STATE_QUALIFYING_DEFEAT:
		case CP_STATE_QUALIFYING_PASS:
			bindGameInfo(inflate, cupBattleTop, context);
			break;
		case CP_STATE_NON_PARTICITAION:
			bindMainImage(inflate, cupBattleTop);
			break;
		case CP_STATE_32_FINAL_TOURNAMENT_PLAYED_PREVIOUS_BEST:
			bindRivalView(inflate, cupBattleTop, context.getResources());
			break;
		case CP_STATE_32_FINAL_TOURNAMENT_BEST_PREVIOUS_NON_PARTICIPATION:
			bindRedMessageView(inflate, cupBattleTop, true);
			break;
		case CP_STATE_32_FINAL_TOURNAMENT_PLAYED_BEST_WITHIN:
			bindRivalView(inflate, cupBattleTop, context.getResources());
			break;
		case CP_STATE_32_FINAL_TOURNAMENT_BEST_NON_PARTICIPATION_WITHIN:
			bindRedMessageView(inflate, cupBattleTop, true);
			break;
		case CP_STATE_32_FINAL_TOURNAMENT_BOUT_WAITING_PREVIOUS:
			bindRedMessageView(inflate, cupBattleTop, true);
			break;
		case CP_STATE_32_FINAL_TOURNAMENT_BOUT_WAITING_WITHIN:
			bindRedMessageView(inflate, cupBattleTop, true);
			break;
		case CP_STATE_GENERAL_PURPOSE_MESSAGE:
		default:
			bindEmptyView(inflate, cupBattleTop, context);
			break;
		}
	}
	/**
	 * Fills the group ranking table: titles, the remaining-games line, either the schedule button
	 * or the red message, and one row per ranking entry.
	 */
	private void bindGameInfo(View inflate, CupBattleTop cupBattleTop, Context context) {
		((TextView) inflate.findViewById(R.id.textViewRankingTitle))
		.setText(cupBattleTop.getAppData().getGameInfo().getTitle());
((TextView) inflate.findViewById(R.id.textViewHeaderMessage))
		.setText(cupBattleTop.getAppData().getGameInfo().getSubTitle());
((TextView) inflate.findViewById(R.id.textViewSchedule))
		.setText(buildRemainingGamesText(context,cupBattleTop));
//button1
Button goScheduleBtn = (Button)inflate.findViewById(R.id.buttonGoSchedule);
// Only types 1–3 reach here, so 2 and 3 replace the schedule button with the red message, while 1
// keeps a titled, clickable button.
if(cupBattleTop.getAppData().getGameInfo().getSceneType() > CP_STATE_PARTICIPATION){
	goScheduleBtn.setVisibility(View.GONE);
	//draw red message
	TextView messageTv = (TextView)inflate.findViewById(R.id.textViewRankingRedMessage);
	// The red message view is made visible only in this branch; in state 1 it keeps its visibility
	// from the layout.
	messageTv.setText(cupBattleTop.getAppData().getGameInfo().getRedMessage());
	messageTv.setVisibility(View.VISIBLE);
}else {
	goScheduleBtn.setText(cupBattleTop.getAppData().getGameInfo().getButtonTitle());
	goScheduleBtn.setOnClickListener(this);
}
//button2
((Button) inflate.findViewById(R.id.buttonShowFullRanking)).setOnClickListener(this);
//show Ranking of group revue
if (cupBattleTop.getAppData().getGameInfo().getRankingList() != null) {
	
	//hide bai area when returning ranking with less than 4				
	if (cupBattleTop.getAppData().getGameInfo().getRankingList().size() < 4) {										
		// The bai area is made invisible, keeping its space, when fewer than four teams are
		// listed.
		View bai = inflate.findViewById(R.id.relativeBaiArea);
		bai.setVisibility(View.INVISIBLE);
	}
	

	// Row views are found by name, so entry i fills the views ending in i+1; for example, the
	// third entry writes textViewPosition_3. The layout needs a numbered set of views for every
	// entry, or findViewById returns null.
	for (int i = 0; i < cupBattleTop.getAppData().getGameInfo().getRankingList().size() ; i++) {
	
			boolean is_MyTeam = cupBattleTop.getAppData().getGameInfo().getRankingList().get(i).isMine();
		
			ImageView imageChangeRank = (ImageView)inflate.findViewById(context.getResources().getIdentifier("iconForChangeRank_" + (i + 1), "id", context.getPackageName() ) );
			imageChangeRank.setImageResource(getRankChangeIcon(cupBattleTop.getAppData().getGameInfo().getRankingList().get(i)));
									
			TextView ranking = (TextView)inflate.findViewById(context.getResources().getIdentifier("textViewPosition_" + (i + 1), "id", context.getPackageName() ) );
			// The rank number is followed by the localized rank suffix.
			ranking.setText(cupBattleTop.getAppData().getGameInfo().getRankingList().get(i).getRank() + context.getResources().getString(R.string.text_rank) );
			
			
			TextView teamName = (TextView)inflate.findViewById(context.getResources().getIdentifier("textViewTeamName_" + (i + 1), "id", context.getPackageName() ) );
			teamName.setText(cupBattleTop.getAppData().getGameInfo().getRankingList().get(i).getTeamName());
			
			// Only the player's own team is recoloured red; other rows keep the layout's colour.
			if (is_MyTeam) {				
			
				ranking.setTextColor(context.getResources().getColor(R.color.red));
				teamName.setTextColor(context.getResources().getColor(R.color.red));				
			}
						
			TextView message = (TextView)inflate.findViewById(context.getResources().getIdentifier("textViewMessage_" + (i + 1), "id", context.getPackageName() ) );
			message.setText(cupBattleTop.getAppData().getGameInfo().getRankingList().get(i).getMessage());
		}
	}
	}
	/**
	 * Hides the ranking table and shows the main image area instead.
	 */
	private void bindMainImage(View inflate, CupBattleTop cupBattleTop) {
		inflate.findViewById(R.id.relativeRankingArea).setVisibility(View.GONE);
		inflate.findViewById(R.id.relativeBattleImageArea).setVisibility(View.VISIBLE);
//image
ImageView mainImage = (ImageView)inflate.findViewById(R.id.imageCupBattleTop);
com.zallador.besteleven.utils.Utils.displayImage(cupBattleTop.getAppData().getGameInfo().getMainImage(), mainImage);
	}
	/**
	 * Shows the VS area for the tournament rival; when no rival is set, only the titles are
	 * written and neither button gets a click handler.
	 */
	private void bindRivalView(View inflate, CupBattleTop cupBattleTop, Resources resources) {
		inflate.findViewById(R.id.relativeRankingArea).setVisibility(View.GONE);
		inflate.findViewById(R.id.relativeBattleVSArea).setVisibility(View.VISIBLE);
//title
((TextView) inflate.findViewById(R.id.textViewBattleTitle))
		.setText(cupBattleTop.getAppData().getGameInfo().getTitle());
((TextView) inflate.findViewById(R.id.textViewBattleSubTitle))
		.setText(cupBattleTop.getAppData().getGameInfo().getSubTitle());

//player card
if(cupBattleTop.getAppData().getGameInfo().getRival() != null){
ImageView image = (ImageView)inflate.findViewById(R.id.imageViewBattleCardImage);
com.zallador.besteleven.utils.Utils.displayImage(cupBattleTop.getAppData().getGameInfo().getRival().getCaptain().getCardImage(), image);

//Team name
((TextView) inflate.findViewById(R.id.textViewBattleTeamName))
		.setText(cupBattleTop.getAppData().getGameInfo().getRival().getTeamName());
//Nickname
((TextView) inflate.findViewById(R.id.textViewBattleCoachName))
		.setText(cupBattleTop.getAppData().getGameInfo().getRival().getNickName()+"(Lv "+cupBattleTop.getAppData().getGameInfo().getRival().getLevel()+")");
//League name
((TextView) inflate.findViewById(R.id.textViewBattleLeagueName))
		.setText(cupBattleTop.getAppData().getGameInfo().getRival().getLeagueName());
//leagueRank
TextView leageRankTv = ((TextView) inflate.findViewById(R.id.textViewBattleLeagueRank));
String muchRankText = resources.getString(R.string.txt_much_rank);
int defaultRank = cupBattleTop.getAppData().getGameInfo().getRival().getLeagueRank();
// A positive rank replaces the dash in the template, so rank 7 shows the template with 7 in place
// of the dash; a rank of 0 or less shows the template unchanged.
leageRankTv.setText(defaultRank > 0 ? muchRankText.replace("-", Integer.toString(defaultRank) ) : muchRankText);

//captain details
((TextView) inflate.findViewById(R.id.textViewBattlePlayerDetails))
		.setText(cupBattleTop.getAppData().getGameInfo().getRival().getCaptain().getPlayerName()+" Lv."+cupBattleTop.getAppData().getGameInfo().getRival().getCaptain().getLevel()+"/"+cupBattleTop.getAppData().getGameInfo().getRival().getCaptain().getMaxLevel());


//button1
Button goScheduleBtn = (Button)inflate.findViewById(R.id.buttonBattleGoToPreparation);
goScheduleBtn.setText(cupBattleTop.getAppData().getGameInfo().getButtonTitle());
// The preparation button gets its own listener, built with this instance and the data, rather than
// onClick.
goScheduleBtn.setOnClickListener(new RivalPreparationClickListener(this, cupBattleTop));
//button2
((Button) inflate.findViewById(R.id.buttonBattleShowFullRanking)).setOnClickListener(this);
}
}
	/**
	 * Replaces the ranking table with the red message; enabledButton only toggles the button's
	 * visibility, and every call here passes true.
	 */
	private void bindRedMessageView(View inflate, CupBattleTop cupBattleTop, boolean enabledButton) {
		inflate.findViewById(R.id.relativeRankingArea).setVisibility(View.GONE);
		inflate.findViewById(R.id.relativeMessageArea).setVisibility(View.VISIBLE);
//message
((TextView) inflate.findViewById(R.id.textViewMessageAreaMessage))
		.setText(cupBattleTop.getAppData().getGameInfo().getRedMessage());
//then button
Button goScheduleBtn = (Button)inflate.findViewById(R.id.buttonGoGroupLeuge);
if(enabledButton){
	goScheduleBtn.setVisibility(View.VISIBLE);
}else{
	goScheduleBtn.setVisibility(View.INVISIBLE);
}
// The click handler is attached even when the button is invisible; onClick maps it to
// openTournament.
goScheduleBtn.setOnClickListener(this);
	}
	private void bindEmptyView(View inflate, CupBattleTop cupBattleTop, Context context) {
		// INVISIBLE rather than GONE, so the ranking area still takes layout space behind the
		// message.
		inflate.findViewById(R.id.relativeRankingArea).setVisibility(View.INVISIBLE);
		//draw red message
		inflate.findViewById(R.id.relativeMessageArea).setVisibility(View.VISIBLE);
		//message
		((TextView) inflate.findViewById(R.id.textViewMessageAreaMessage))
				.setText(cupBattleTop.getAppData().getGameInfo().getRedMessage());
		//then no button
		Button goScheduleBtn = (Button)inflate.findViewById(R.id.buttonGoGroupLeuge);
		// Unlike bindRedMessageView, this hides the group-league button and gives it no click
		// handler.
		goScheduleBtn.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * --------------------------
	 * apply challenge match data
	 */
	public void setDataToChallengeMatchView(View inflate, CupBattleTop cupBattleTop, Context context, int gameId){
		
		// The red message is written for every scene type before the switch; only the
		// participation case hides it again.
		TextView rivalMessage = (TextView)inflate.findViewById(R.id.textViewRivalMessageArea_0);
		rivalMessage.setText(cupBattleTop.getAppData().getChallengeMatchInfo().getRedMessage());
		
		Button btn = (Button)inflate.findViewById(R.id.buttonRivalArea_0);
		
		switch (cupBattleTop.getAppData().getChallengeMatchInfo().getSceneType()) {
		case CM_STATE_PARTICIPATION:
			bindChallengeRival(btn, rivalMessage, inflate, cupBattleTop, context.getResources());
			break;
		case CM_STATE_NOT_QUALIFIED:
		case CM_STATE_DURING_MATCHING:
			// Not qualified, or matching in progress: the message stays and the entry button is
			// removed.
			if(btn.getVisibility()==View.VISIBLE){
				//hide
				btn.setVisibility(View.GONE);
			}
			break;
		case CM_STATE_NON_PARTICIPATION:
			// Non-participation offers the entry button, tied to gameId.
			bindChallengeButton(btn, cupBattleTop, context, gameId);
			break;
		case CM_STATE_GENERAL_PURPOSE_MESSAGE:
		default:
			break;
		}
		//set song id which is fixed so far
		changeMusic(inflate,0);
	}
	/**
	 * Swaps the entry button and message for the full rival summary of the challenge match,
	 * reading the rival and its captain from the challenge match info.
	 */
	private void bindChallengeRival(Button btn, TextView rivalMessage, View inflate, CupBattleTop cupBattleTop, Resources resources) {
		//hide
		if(btn.getVisibility()==View.VISIBLE){
			btn.setVisibility(View.GONE);
		}
		if(rivalMessage.getVisibility()==View.VISIBLE){
			rivalMessage.setVisibility(View.GONE);
		}
		//draw challenge
		inflate.findViewById(R.id.rivalAbstractFullView_0).setVisibility(View.VISIBLE);
//title
((TextView) inflate.findViewById(R.id.textViewRaivalTitle_0))
		.setText(cupBattleTop.getAppData().getChallengeMatchInfo().getTitle());
((TextView) inflate.findViewById(R.id.textViewRaivalSubTitle_0))
		.setText(cupBattleTop.getAppData().getChallengeMatchInfo().getSubTitle());

//player card
ImageView image = (ImageView)inflate.findViewById(R.id.imageViewRaival_0);
com.zallador.besteleven.utils.Utils.displayImage(cupBattleTop.getAppData().getChallengeMatchInfo().getRival().getCaptain().getCardImage(), image);


//Team name
((TextView) inflate.findViewById(R.id.textViewAbstractTeamName_0))
		.setText(cupBattleTop.getAppData().getChallengeMatchInfo().getRival().getTeamName());
//Nickname
((TextView) inflate.findViewById(R.id.textViewAbstractCoachName_0))
		.setText(cupBattleTop.getAppData().getChallengeMatchInfo().getRival().getNickName()+"(Lv "+cupBattleTop.getAppData().getChallengeMatchInfo().getRival().getLevel()+")");
//League name
((TextView) inflate.findViewById(R.id.textViewAbstractLeuagueName_0))
		.setText(cupBattleTop.getAppData().getChallengeMatchInfo().getRival().getLeagueName());
//leagueRank
TextView leageRankTv = ((TextView) inflate.findViewById(R.id.textViewAbstractLeuaguerank_0));
String muchRankText = resources.getString(R.string.txt_much_rank);
int defaultRank = cupBattleTop.getAppData().getChallengeMatchInfo().getRival().getLeagueRank();
// Same rank template rule as the tournament rival card: the dash is replaced only when the rank is
// positive.
leageRankTv.setText(defaultRank > 0 ? muchRankText.replace("-", Integer.toString(defaultRank)) : muchRankText);


//captain details
((TextView) inflate.findViewById(R.id.textViewAbstractPlayerDetails_0))
		.setText(cupBattleTop.getAppData().getChallengeMatchInfo().getRival().getCaptain().getPlayerName()+" Lv."+cupBattleTop.getAppData().getChallengeMatchInfo().getRival().getCaptain().getLevel()+"/"+cupBattleTop.getAppData().getChallengeMatchInfo().getRival().getCaptain().getMaxLevel());


//button
Button footerBtn = (Button)inflate.findViewById(R.id.buttonAbstractPreparaton_0);
footerBtn.setText(cupBattleTop.getAppData().getChallengeMatchInfo().getButtonTitle());
// The footer button uses its own listener, built with this instance and the data, rather than
// onClick.
footerBtn.setOnClickListener(new ChallengeMatchClickListener(this, cupBattleTop));

//footerMessage

((TextView) inflate.findViewById(R.id.textViewAbstractRedMessage_0))
		.setText(cupBattleTop.getAppData().getChallengeMatchInfo().getFooterMessage());

	}
	/**
	 * Makes the entry button visible; its clicks go to a HexagonClickListener that carries this
	 * instance, the context and gameId.
	 */
	private void bindChallengeButton(Button btn, CupBattleTop cupBattleTop, Context context, int gameId) {
		//show button

		btn.setVisibility(View.VISIBLE);
		btn.setText(cupBattleTop.getAppData().getChallengeMatchInfo().getButtonTitle());
		btn.setOnClickListener(new HexagonClickListener(this, context, gameId));
	}
	/**
	 * ---------------------------- 
	 * apply Bet data
	 */
	public void setDataToPlayersBetView(View inflate, CupBattleTop cupBattleTop) {
		
		// Both views are looked up first, because the ongoing case hides one and shows the other.
		TextView rivalMessage = (TextView)inflate.findViewById(R.id.textViewBetRedMessage_0);
		RelativeLayout rivalAbst = (RelativeLayout)inflate.findViewById(R.id.rivalAbstractFullView_1);
		
		// Ongoing bets show the first game; not held and general messages only set the red
		// message; other values leave the panel as inflated.
		switch (cupBattleTop.getAppData().getPlayerBetInfo().getSceneType()) {
		case PB_STATE_ONGOING:
			bindPlayerBetView(rivalAbst, rivalMessage, inflate, cupBattleTop);
			break;
		case PB_STATE_NOT_HELD:
		case PB_STATE_GENERAL_PURPOSE_MESSAGE:
			rivalMessage.setText(cupBattleTop.getAppData().getPlayerBetInfo().getRedMessage());
			break;
		default:
			break;
		}
		//set song id which is fixed so far
		changeMusic(inflate,0);
	}
	/**
	 * Binds only the first game in the list and its first two teams, so an ongoing bet needs at
	 * least one game with two teams.
	 */
	private void bindPlayerBetView(RelativeLayout rivalAbst, TextView rivalMessage, View inflate, CupBattleTop cupBattleTop) {
		rivalMessage.setVisibility(View.INVISIBLE);
		rivalAbst.setVisibility(View.VISIBLE);
//title
TextView labelTv_0 = (TextView)inflate.findViewById(R.id.topLabel_0);
// topLabel_0 must be a SimpleAutoFitTextView for the cast below, and callOnMeasure is called after
// its text changes.
labelTv_0.setText(cupBattleTop.getAppData().getPlayerBetInfo().getSubTitle());
((SimpleAutoFitTextView) labelTv_0).callOnMeasure();


//tweet
((TextView) inflate.findViewById(R.id.textViewBetTweet_0))
		.setText(Utils.returnUserExpection(cupBattleTop.getAppData().getPlayerBetInfo().getGameList().get(0).getUserExpection(),rivalAbst.getResources()));

//team name
((TextView) inflate.findViewById(R.id.textViewBetLeftTeam_0))
		.setText(cupBattleTop.getAppData().getPlayerBetInfo().getGameList().get(0).getTeamList().get(0).getTeamName());

((TextView) inflate.findViewById(R.id.textViewBetRightTeam_0))
		.setText(cupBattleTop.getAppData().getPlayerBetInfo().getGameList().get(0).getTeamList().get(1).getTeamName());


//footer message
((TextView) inflate.findViewById(R.id.textViewBetFooterMessage_0))
		.setText(cupBattleTop.getAppData().getPlayerBetInfo().getFooterMessage());


//button
Button footerBtn = (Button)inflate.findViewById(R.id.buttonBet_0);
footerBtn.setText(cupBattleTop.getAppData().getPlayerBetInfo().getGameList().get(0).getButtonTitle());
// The bet button goes to onClick, which calls openBetPreparation.
footerBtn.setOnClickListener(this);


	}
	/**
	 * Builds the remaining-games line with the count highlighted: the template's dash becomes the
	 * number, and the colour span starts where the first dash was. For example, with five
	 * characters before the dash and 12 games, characters 5 to 7 (end exclusive) are coloured. The
	 * template must contain a dash for the span bounds to fit.
	 */
	private Spannable buildRemainingGamesText(Context context, CupBattleTop cupBattleTop) {
		
		String txt = context.getResources().getString(R.string.schedule_remaining);
		String[] spl = txt.split("-");
		int numOfDays = cupBattleTop.getAppData().getGameInfo().getRemainingGameNum();
		
		// replace changes every dash, while the colour span covers only the number at the first
		// one.
		String txt2 = txt.replace("-", Integer.toString( numOfDays));
		
		Spannable sb = new SpannableString(txt2);
		//add color to num render
		sb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.popup_text_emphasis)), spl[0].length(), spl[0].length()+Integer.toString(numOfDays).length(), 
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		
		return sb;
	}
	/**
	 * --------------------------
	 * Icon Resource control
	 */
	private int getRankChangeIcon(RankingForCupBattleTop data) {

		int currentIcon = 0;

		// A smaller rank number is better: old 3 and new 1 gives the up icon, old 1 and new 3
		// gives the down icon, and equal ranks give the join icon.
		int fromRank = data.getOldRank();
		int toRank = data.getRank();

		if ( fromRank > toRank) {

			currentIcon = R.drawable.ui_cup_rank_up;

		} else if ( fromRank < toRank) {

			currentIcon = R.drawable.ui_cup_rank_down;
		} else {

			currentIcon = R.drawable.ui_cup_rank_join;
		}

		return currentIcon;
	}
	/**
	 * --------------------------
	 * for action listeners
	 */
	private void showConfirmDialog(final Context context, final int earlyGameId) {
		
		SoundManager.playSound(21, 1F);
		
		// Confirmation dialog with an empty body; its yes and no buttons are handled by a
		// HexagonConfirmListener holding this instance, the context and the game id.
		AppAlertDialog confirmDialog = new AppAlertDialog(context,
				context.getResources().getString(R.string.header_confirmation),
				"",
				context.getResources().getString(R.string.yes_btn),
				context.getResources().getString(R.string.no_btn));
		
		confirmDialog.setButtonsListener(new HexagonConfirmListener(this, context, earlyGameId));
		
		confirmDialog.show();
	}
	private void runEntryChallengeMatch(final Context context, final int earlyGameId) {
		
		// The context is cast to Activity, so callers must pass an Activity; a RetryAlertListener
		// built with this instance is handed to the client.
		EntryChallengeMatchClient apiClient = new EntryChallengeMatchClient( (Activity) context, new RetryAlertListener(this, context));
		apiClient.runClient(earlyGameId);
	}
	/**
	 * 
	 *--------------------------------- 
	 * for music 
	 */
	public void changeMusic(View parent, int typeId){
		
		// The track depends on which flipper container inflate is; any other container starts no
		// music.
		if(parent.getId() == R.id.cup_holder_flipper){
			
			// Scene types outside the listed ones, including the 0 passed by the challenge and bet
			// setters, start nothing here.
			switch (typeId) {
			
			case CP_STATE_PARTICIPATION:
			case CP_STATE_QUALIFYING_DEFEAT:
			case CP_STATE_QUALIFYING_PASS:
			case CP_STATE_NON_PARTICITAION:
			case CP_STATE_GENERAL_PURPOSE_MESSAGE:
				MusicManager.start(parent.getContext(), "sound/mp3/23_bgm_cup2.mp3", true, true, true);
				break;
				
			case CP_STATE_32_FINAL_TOURNAMENT_PLAYED_PREVIOUS_BEST:
			case CP_STATE_32_FINAL_TOURNAMENT_BEST_PREVIOUS_NON_PARTICIPATION:
			case CP_STATE_32_FINAL_TOURNAMENT_PLAYED_BEST_WITHIN:
			case CP_STATE_32_FINAL_TOURNAMENT_BEST_NON_PARTICIPATION_WITHIN:
			case CP_STATE_32_FINAL_TOURNAMENT_BOUT_WAITING_PREVIOUS:
			case CP_STATE_32_FINAL_TOURNAMENT_BOUT_WAITING_WITHIN:
				MusicManager.start(parent.getContext(), "sound/mp3/24_bgm_cup3.mp3", true, true, true);
				break;
			}
		}else if(parent.getId() == R.id.challenge_match_holder_flipper){
			// The challenge and bet containers ignore typeId, which is why their setters can pass
			// 0.
			MusicManager.start(parent.getContext(), "sound/mp3/26_bgm_cup5.mp3", true, true, true);
		}else if(parent.getId() == R.id.players_bet_holder_flipper){
			MusicManager.start(parent.getContext(), "sound/mp3/25_bgm_cup4.mp3", true, true, true);
		}
	}
	
	/**
	 * --------------------------
	 * Action listeners
	 */
	@Override
	public void onClick(View v) {
		
		// The sound plays for every click, including ids with no matching case.
		SoundManager.playSound(21, 1F);
		
		switch (v.getId()) {
		case R.id.buttonShowFullRanking:
			listener.openGroupLeagueRanking();
			break;
		case R.id.buttonGoSchedule:
			listener.openSchedule();
			break;
		case R.id.buttonBet_0:
			listener.openBetPreparation();
			break;
		case R.id.buttonGoGroupLeuge:
		// Both the group-league message button and the rival card's full-ranking button open the
		// tournament.
		case R.id.buttonBattleShowFullRanking:
			listener.openTournament();
			break;
		default:
			break;
		}
	}
}
