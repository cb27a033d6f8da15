/*
 * Shows the result of one cup tie of one or two legs between the player's team and an opponent in
 * a dialog. The constructor only stores the round, game and two team records; onCreate inflates
 * the layout and then bindData fills it, so every view lookup happens after inflation. bindData
 * uses the round's schedule stage and the lengths of the goal arrays to decide which of the
 * first-leg, second-leg, total and penalty rows show numbers, show a dash or are hidden. Once the
 * round has ended it highlights the deciding row. Leg buttons get outside listeners, and
 * launchMatchAnimation lets code outside the class open the match animation activity for a game
 * id.
 */
package com.zallador.besteleven.cupteambattle.tournament;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.cupTeamBattle.model.GameInfo;
import com.zallador.besteleven.api.cupTeamBattle.model.LegInfo;
import com.zallador.besteleven.api.cupTeamBattle.model.RoundInfo;
import com.zallador.besteleven.api.cupTeamBattle.model.RoundInfo.ScheduleType;
import com.zallador.besteleven.api.cupTeamBattle.model.TournamentTeamInfo;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

import unnamed.MatchResultDialogGameClickListener;
import unnamed.MatchResultDialogGameInfoClickListener;
import unnamed.MatchResultDismissClickListener;

public class CupTeamBattleMatchResultDialog extends BaseDialog {

	// Entry point for the click listeners, which live outside this package
	public static void launchMatchAnimation(CupTeamBattleMatchResultDialog dialog, long gameId) {
		dialog.startMatchAnimation(gameId);
	}

	/**
	 * Only stores the inputs and touches no views; nothing reads these fields until onCreate.
	 */
	CupTeamBattleMatchResultDialog(Context context, RoundInfo roundInfo,
			GameInfo gameInfo, TournamentTeamInfo myTeamInfo,
			TournamentTeamInfo opponentTeamInfo) {
		super(context, 2131361800);
		this.roundInfo = roundInfo;
		this.gameInfo = gameInfo;
		this.myTeamInfo = myTeamInfo;
		this.opponentTeamInfo = opponentTeamInfo;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_cupteambattle_match_result, 2131558430);
		// Binding must follow setContentView, because every findViewById in bindData needs the
		// inflated layout.
		bindData(roundInfo, gameInfo, myTeamInfo, opponentTeamInfo);
	}
	
	private RoundInfo roundInfo;
	private GameInfo gameInfo;
	private TournamentTeamInfo myTeamInfo;
	private TournamentTeamInfo opponentTeamInfo;
	
	private void bindData(RoundInfo roundInfo, GameInfo gameInfo, TournamentTeamInfo myTeamInfo, TournamentTeamInfo opponentTeamInfo)
	{
		Utils.displayImage(myTeamInfo.getCaptainImage(), (ImageView)findViewById(R.id.imgHome));
		Utils.displayImage(opponentTeamInfo.getCaptainImage(), (ImageView)findViewById(R.id.imgAway));
		((TextView)findViewById(R.id.txtHome)).setText(myTeamInfo.getTeamName());
		((TextView)findViewById(R.id.txtAway)).setText(opponentTeamInfo.getTeamName());
		// The player's team is drawn on the home side, so FirstTeam shows only the home win marker
		// and SecondTeam only the away one. Any other value hides both.
		if(WinnerType.valueOf(gameInfo) == WinnerType.FirstTeam)
		{
			findViewById(R.id.imgWinHome).setVisibility(View.VISIBLE);
			findViewById(R.id.imgWinAway).setVisibility(View.INVISIBLE);			
		}
		else if(WinnerType.valueOf(gameInfo) == WinnerType.SecondTeam)
		{
			findViewById(R.id.imgWinHome).setVisibility(View.INVISIBLE);
			findViewById(R.id.imgWinAway).setVisibility(View.VISIBLE);
		}
		else
		{
			findViewById(R.id.imgWinHome).setVisibility(View.INVISIBLE);
			findViewById(R.id.imgWinAway).setVisibility(View.INVISIBLE);
		}
		Utils.displayImage(roundInfo.getRoundTitleImage(), (ImageView)findViewById(R.id.imgTitle));
		Button btnAnswer1 = (Button)findViewById(R.id.btnAnswer1);
		ImageView imgFirstIcon1 = (ImageView)findViewById(R.id.imgAnswerFirstIcon1);
		ImageView imgFirstIcon2 = (ImageView)findViewById(R.id.imgAnswerFirstIcon2);
		// Without a readable first-leg result, -1 makes both score texts show a dash, and the leg
		// button and its two icons are hidden instead of bound.
		if(hasFirstLegResult(roundInfo, gameInfo))
		{
			LegInfo firstLegInfo = gameInfo.getLegInfoList().get(0);
			setFirstLegScores(firstLegInfo.getGoalList()[0], firstLegInfo.getGoalList()[1]);
			btnAnswer1.setOnClickListener(new MatchResultDialogGameClickListener(this, firstLegInfo));
			// Each icon shows label a when its isHome flag is true and label b otherwise.
			imgFirstIcon1.setImageResource(getResultIconRes(firstLegInfo.getIsHomeList()[0]));
			imgFirstIcon2.setImageResource(getResultIconRes(firstLegInfo.getIsHomeList()[1]));
		}
		else
		{
			setFirstLegScores(-1, -1);
			btnAnswer1.setVisibility(View.INVISIBLE);
			imgFirstIcon1.setVisibility(View.INVISIBLE);
			imgFirstIcon2.setVisibility(View.INVISIBLE);
		}
		
		// With a single leg the whole second-leg row, label included, is hidden. With two legs,
		// numbers still appear only once the schedule is past SecondGame.
		if(hasSecondLeg(gameInfo))
		{
			Button btnAnswer2 = (Button)findViewById(R.id.btnAnswer2);
			ImageView imgSecondIcon1 = (ImageView)findViewById(R.id.imgAnswerSecondIcon1);
			ImageView imgSecondIcon2 = (ImageView)findViewById(R.id.imgAnswerSecondIcon2);
			if(hasSecondLegResult(roundInfo, gameInfo))
			{
				LegInfo secondLegInfo = gameInfo.getLegInfoList().get(1);
				setSecondLegScores(secondLegInfo.getGoalList()[0], secondLegInfo.getGoalList()[1]);
				btnAnswer2.setOnClickListener(new MatchResultDialogGameInfoClickListener(this, secondLegInfo));
				imgSecondIcon1.setImageResource(getResultIconRes(secondLegInfo.getIsHomeList()[0]));
				imgSecondIcon2.setImageResource(getResultIconRes(secondLegInfo.getIsHomeList()[1]));
			}
			else
			{
				setSecondLegScores(-1, -1);
				btnAnswer2.setVisibility(View.INVISIBLE);
				imgSecondIcon1.setVisibility(View.INVISIBLE);
				imgSecondIcon2.setVisibility(View.INVISIBLE);
			}
		}
		else
		{
			// These ids cover the second-leg label, both score texts, the button and both icons,
			// so nothing from that row stays visible.
			int[] ids = new int[]{R.id.imgAnswer2_1, R.id.txtSecondPartAway, R.id.txtSecondPartHome, R.id.btnAnswer2, R.id.imgAnswerSecondIcon1, R.id.imgAnswerSecondIcon2};
			for(int id: ids)
			{
				View view = findViewById(id);
				view.setVisibility(View.INVISIBLE);
			}
		}
		// The total appears once the schedule is past the first game, even before a second leg is
		// played, provided the total array has two entries.
		if(hasTotalScore(roundInfo, gameInfo))
		{
			setTotalScores(gameInfo.getTotalGoalList()[0], gameInfo.getTotalGoalList()[1]);
		}
		else
		{
			setTotalScores(-1, -1);
		}
		
		ImageView imgAnswerPKShootOut = (ImageView)findViewById(R.id.imgAnswerPK);
		// Penalty numbers appear only at End with at least two PK entries. Otherwise the PK label
		// and texts are hidden and the PK image is swapped to the deactivated one.
		if(hasPenaltyShootout(roundInfo, gameInfo))
		{
			((TextView)findViewById(R.id.txtPenaltyShootOutAway)).setText(String.valueOf(gameInfo.getPKGoalList()[0]));
			((TextView)findViewById(R.id.txtPenaltyShootOutHome)).setText(String.valueOf(gameInfo.getPKGoalList()[1]));
		}
		else
		{
			findViewById(R.id.imgAnswer3_2).setVisibility(View.INVISIBLE);
			findViewById(R.id.txtPenaltyShootOutHome).setVisibility(View.INVISIBLE);
			findViewById(R.id.txtPenaltyShootOutAway).setVisibility(View.INVISIBLE);
			imgAnswerPKShootOut.setImageResource(R.drawable.dialog_world_cup_hc_result_deactive);
		}
		
		// The first leg's home flags are passed on so the AwayWin highlight can choose which pair
		// of leg score fields to brighten. This read needs at least one leg in the list.
		boolean[] isHomeList = gameInfo.getLegInfoList().get(0).getIsHomeList();
		highlightWinnerScores(roundInfo, gameInfo, isHomeList);		
				
		findViewById(R.id.btnClose).setOnClickListener(new MatchResultDismissClickListener(this));
	}
	
	private boolean hasFirstLegResult(RoundInfo roundInfo, GameInfo gameInfo)
	{
		// The leg 0 result needs the schedule past FirstGame, at least one leg listed, and two
		// goal entries, because index 0 and index 1 are read.
		return roundInfo.getScheduleType().isLaterThan(ScheduleType.FirstGame) && gameInfo.getLegInfoList().size() >= 1 && gameInfo.getLegInfoList().get(0).getGoalList().length >= 2;
	}
	
	private boolean hasSecondLeg(GameInfo gameInfo)
	{
		// More than one leg entry means a second leg exists, whether or not it has been played.
		return gameInfo.getLegInfoList().size() > 1;
	}

	private boolean hasSecondLegResult(RoundInfo roundInfo, GameInfo gameInfo)
	{
		// Same rule as the first leg, one stage later: the schedule must be past SecondGame and
		// leg 1 must carry two goal entries.
		return roundInfo.getScheduleType().isLaterThan(ScheduleType.SecondGame) && gameInfo.getLegInfoList().size() >= 2 && gameInfo.getLegInfoList().get(1).getGoalList().length >= 2;
	}
	
	private boolean hasTotalScore(RoundInfo roundInfo, GameInfo gameInfo)
	{
		return roundInfo.getScheduleType().isLaterThan(ScheduleType.FirstGame) && gameInfo.getTotalGoalList().length >= 2;
	}
	
	private boolean hasPenaltyShootout(RoundInfo roundInfo, GameInfo gameInfo)
	{
		// The PK list can be null, so it is null-checked before its length; two entries are needed
		// because index 0 and index 1 are both read.
		return roundInfo.getScheduleType() == ScheduleType.End && gameInfo.getPKGoalList() != null && gameInfo.getPKGoalList().length > 1;
	}
	
	private void setFirstLegScores(int myScore, int opponentScore)
	{
		((TextView)findViewById(R.id.txtFirstPartAway)).setText(formatScore(myScore));
		((TextView)findViewById(R.id.txtFirstPartHome)).setText(formatScore(opponentScore));
	}

	private void setSecondLegScores(int myScore, int opponentScore)
	{
		((TextView)findViewById(R.id.txtSecondPartAway)).setText(formatScore(myScore));
		((TextView)findViewById(R.id.txtSecondPartHome)).setText(formatScore(opponentScore));
	}
	
	private void setTotalScores(int myScore, int opponentScore)
	{
		((TextView)findViewById(R.id.txtTotalAway)).setText(formatScore(myScore));
		((TextView)findViewById(R.id.txtTotalHome)).setText(formatScore(opponentScore));
	}

	private String formatScore(int score)
	{
		// -1 is the value callers pass when there is no result yet. For example,
		// setTotalScores(-1, -1) shows "-" in both boxes, while a real 0 still shows "0".
		if(score == -1)
		{
			return "-";
		}
		else
		{
			return String.valueOf(score);
		}
	}
	
	private void startMatchAnimation(long gameId)
	{
		Intent intent = new Intent(getContext(), GameMatchAnimationActivity.class);
		// The extras tell the animation activity which game to play and that it was opened from
		// this tournament; from here the type is always 8.
		intent.putExtra("type", 8);
		intent.putExtra("gameId", gameId);
		intent.putExtra("fromCupTeamBattleTournament", true);	
		getContext().startActivity(intent);
	}
	
	private int getResultIconRes(boolean isWin)
	{
		return isWin ? R.drawable.dialog_world_cup_hc_result_label_a : R.drawable.dialog_world_cup_hc_result_label_b; 
	}
	
	private void highlightWinnerScores(RoundInfo roundInfo, GameInfo gameInfo, boolean[] isHomeList)
	{
		// Highlighting happens only after the round has ended; before that every score keeps its
		// layout color and alpha.
		if(roundInfo.getScheduleType() == ScheduleType.End)
		{
			switch(gameInfo.getVictoryType())
			{
			// TotalScore brightens the total row, PK the shootout row and AwayWin two leg scores;
			// any other victory type leaves everything as laid out.
			case TotalScore:
				((TextView)findViewById(R.id.txtTotalAway)).setTextColor(getContext().getResources().getColor(android.R.color.white));
				((TextView)findViewById(R.id.txtTotalHome)).setTextColor(getContext().getResources().getColor(android.R.color.white));
				findViewById(R.id.imgTotalAway).setAlpha(1f);
				findViewById(R.id.imgTotalHome).setAlpha(1f);
				break;
			case PK:
				((TextView)findViewById(R.id.txtPenaltyShootOutAway)).setTextColor(getContext().getResources().getColor(android.R.color.white));
				((TextView)findViewById(R.id.txtPenaltyShootOutHome)).setTextColor(getContext().getResources().getColor(android.R.color.white));
				findViewById(R.id.imgAnswer3_2).setAlpha(1f);
				break;
			case AwayWin:
				// When isHomeList[0] is true, the first-leg home and second-leg away fields are
				// brightened; otherwise the mirror pair, first-leg away and second-leg home, are.
				if(isHomeList[0])
				{
					((TextView)findViewById(R.id.txtFirstPartHome)).setTextColor(getContext().getResources().getColor(android.R.color.white));
					((TextView)findViewById(R.id.txtSecondPartAway)).setTextColor(getContext().getResources().getColor(android.R.color.white));
					findViewById(R.id.imgFirstPartHome).setAlpha(1f);
					findViewById(R.id.imgSecondPartHome).setAlpha(1f);
				}
				else
				{
					((TextView)findViewById(R.id.txtFirstPartAway)).setTextColor(getContext().getResources().getColor(android.R.color.white));
					((TextView)findViewById(R.id.txtSecondPartHome)).setTextColor(getContext().getResources().getColor(android.R.color.white));
					findViewById(R.id.imgFirstPartAway).setAlpha(1f);
					findViewById(R.id.imgSecondPartAway).setAlpha(1f);
				}
				break;
			}
		}		
	}

}
