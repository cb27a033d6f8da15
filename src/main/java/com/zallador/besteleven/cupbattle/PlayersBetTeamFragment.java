/*
 * Shows one team of a players bet screen: it inflates the layout, colours the headers by the
 * "Left" argument and draws the team's formation from the serialized TeamInfoPlayersBet. The
 * viewMode field tracks three screens: TargetTeam (formation and action button), GameHistory (list
 * of past games) and GameHistoryField (the formation used in one picked game). Each switch updates
 * the host PlayersBetActivity's header title, its setActivity flag and its previous-screen
 * listener, and onPreviousScreenClick steps back one screen. onCreateView must bind the views
 * before onActivityCreated fills them, and activity stays null until onActivityCreated runs.
 */
package com.zallador.besteleven.cupbattle;

import android.app.Fragment;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.FormationDetailMiddle;
import com.zallador.besteleven.api.model.GameFormationHistory;
import com.zallador.besteleven.api.model.GameHistoryPlayersBet;
import com.zallador.besteleven.api.model.PlayersBet;
import com.zallador.besteleven.api.model.TeamInfoPlayersBet;
import com.zallador.besteleven.api.model.TeamStyleMaster;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;

import java.util.ArrayList;
import java.util.List;

import unnamed.OpenUserDetailClickListener;
import unnamed.PlayersBetTeamMode;
import unnamed.TeamActionClickListener;

public class PlayersBetTeamFragment extends Fragment implements AdapterView.OnItemClickListener, PlayersBetActivity.OnPreviousScreenClickListener {
	private TeamInfoPlayersBet teamInfo;
	private PlayersBetActivity activity;
	
	/**
	 * Holds the current screen; onPreviousScreenClick uses it to decide which screen to go back
	 * to.
	 */
	private PlayersBetTeamMode viewMode = PlayersBetTeamMode.TargetTeam; 
	private Button actionButton;
	
	//for game hisotory
	private FrameLayout gameHistoryArea;
	private ListView historyList;
	private PlayersBetHistoryListAdapter historyAdapter;
	private TextView emptyHistoryText;
	
	/**
	 * Stays null when the "PlayersBetAll" argument is missing; that also decides what the action
	 * button does and whether the history list is wired up.
	 */
	private PlayersBet allPlayersBet;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int resourceId = R.layout.fragment_player_bet_team_info;
		ViewGroup vi = (ViewGroup) inflater.inflate(resourceId, container, false);
		scaleLayout(vi.findViewById(R.id.center_container));
		formationLayout = (FrameLayout)vi.findViewById(R.id.formation_center_section);
		formationTitle  = (TextView)vi.findViewById(R.id.formation_title);
		actionButton    = (Button)vi.findViewById(R.id.action_button);
		
		//game history list
		gameHistoryArea = (FrameLayout)vi.findViewById(R.id.game_history_area);
		// The history area and the field area both start hidden, so the first screen is the plain
		// formation.
		gameHistoryArea.setVisibility(View.GONE);
		historyList     = (ListView)vi.findViewById(R.id.histories);
		
		//setFieldBet
		fieldBetArea    = (RelativeLayout)vi.findViewById(R.id.field_bet_area);
		fieldBetArea.setVisibility(View.GONE);
		betFormationLayout = (FrameLayout)vi.findViewById(R.id.bet_formation);
		usedFormationText = (TextView)vi.findViewById(R.id.footer_text);
		teamStyleImage  = (ImageView)vi.findViewById(R.id.footer_image);
		
		emptyHistoryText  = (TextView)vi.findViewById(R.id.empty_history);
		
		// A true "Left" flag gives both header views a background; otherwise only formation_info
		// gets one and team_info_header keeps its layout background.
		Bundle args = getArguments();
		if (args.getBoolean("Left")) {
			vi.findViewById(R.id.team_info_header).setBackgroundResource(2130837654);
			vi.findViewById(R.id.formation_info).setBackgroundResource(R.drawable.cup_title_bg_me);
		} else {
			vi.findViewById(R.id.formation_info).setBackgroundResource(R.drawable.cup_title_bg_her);
		}
		return vi;
	}
	
	private void scaleLayout(View view) {
		Utils.getLayoutHelper().scaleToFit(view, getActivity());
	}
	
	
	/**
	 * These static accessors let other classes read private state or switch screens through a
	 * fragment instance; teamInfo and activity are null until onActivityCreated.
	 */
	public static TeamInfoPlayersBet getTeamInfo(PlayersBetTeamFragment fragment) {
		return fragment.teamInfo;
	}
	public static PlayersBetActivity getPlayersBetActivity(PlayersBetTeamFragment fragment) {
		return fragment.activity;
	}
	public static PlayersBetTeamMode getViewMode(PlayersBetTeamFragment fragment) {
		return fragment.viewMode;
	}
	public static void showGameHistoryOf(PlayersBetTeamFragment fragment) {
		fragment.showGameHistory();
	}
	public static void resetToTargetTeamOf(PlayersBetTeamFragment fragment) {
		fragment.resetToTargetTeam();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Bundle args = getArguments();
		// With no arguments nothing is filled in and no button listener is set.
		if (args != null) {
			viewMode = PlayersBetTeamMode.TargetTeam;
			teamInfo = (TeamInfoPlayersBet) args.getSerializable("PlayersBet");
			allPlayersBet = (PlayersBet)args.getSerializable("PlayersBetAll");
			populateFormation(teamInfo.getFormationDetailList(), formationLayout);
			// The title joins the name and level, for example name "A" with level 3 gives "A
			// Lv.3".
			formationTitle.setText(teamInfo.getFormationName() + " Lv." + teamInfo.getFormationLevel());

			activity = (PlayersBetActivity)getActivity();
			
			// Without the full bet data the button opens user details, and its 16px text is scaled
			// by Utils.getK() (k = 2 gives 32px). With the data, the history list is built from
			// the same list that onItemClick indexes later.
			if (allPlayersBet == null) {
				actionButton.setText(getString(R.string.cup_gacha_happiness));
				actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * Utils.getK());
				actionButton.setOnClickListener(new OpenUserDetailClickListener(this));
			} else {
				historyAdapter = new PlayersBetHistoryListAdapter(getActivity(), teamInfo.getGameHistoyList());
				historyList.setAdapter(historyAdapter);
				if (historyAdapter.getCount() > 0) {
					emptyHistoryText.setVisibility(View.GONE);
				} else {
					emptyHistoryText.setVisibility(View.VISIBLE);
				}
				historyList.setOnItemClickListener(this);
				//about team action
				actionButton.setOnClickListener(new TeamActionClickListener(this));
			}
		}
	}

	/**
	 * Only the history list is shown here; the field area is left as it was. The fragment
	 * registers itself so the host sends back presses to onPreviousScreenClick.
	 */
	private void showGameHistory() {
		viewMode = PlayersBetTeamMode.GameHistory;
		gameHistoryArea.setVisibility(View.VISIBLE);
		activity.setHeaderTitle(teamInfo.getTeamName() + getString(R.string.cup_little_game_suffix));
		activity.setActivity(true);
		activity.setOnPreviousScreenClickListener(this);
		actionButton.setVisibility(View.GONE);
	}
	
	/**
	 * Undoes each step of showGameHistory; passing null removes this fragment as the
	 * previous-screen listener.
	 */
	private void resetToTargetTeam() {
		viewMode = PlayersBetTeamMode.TargetTeam;
		gameHistoryArea.setVisibility(View.GONE);
		activity.resetHeaderTitle();
		activity.setActivity(false);
		activity.setOnPreviousScreenClickListener(null);
		actionButton.setVisibility(View.VISIBLE);
	}
	
	//formationtitle
	private FrameLayout formationLayout;
	private TextView formationTitle;
	/**
	 * Clears the container and adds one PlayerLayout per entry. The position bias compares the
	 * slot's position id with the player's better and best positions, and the model is kept as the
	 * view's tag. Each view is placed at the entry's x/y with the fixed -60/-70 offsets handed to
	 * the factory.
	 */
	private void populateFormation(List<FormationDetailMiddle> players, FrameLayout formationLayout) {
		formationLayout.removeAllViews();
		PlayerLayoutFactory factory = new PlayerLayoutFactory(getActivity());
		for (FormationDetailMiddle player : players) {
			PlayerLayout playerView = factory.build(player.getPositionId(), player.getPlayerNameShorten(), player.getCardImage(),
					FieldPlayer.getPositionBias(player.getPositionId(), player.getBetterPosition(), player.getBestPosition()), false);
			if (player.isRental()) {
				playerView.setRental(player.getRentalRestNum());
			}
			if (player.isCaptain()) {
				playerView.setCaptain();
			}
			playerView.setDataTag(player);
			ViewGroup.LayoutParams params = factory.getLayoutParams(player.getX(), player.getY(), -60, -70);
			formationLayout.addView(playerView, params);
		}
	}
	
	@Override
	public void onPreviousScreenClick() {
		// The listener is only registered from the two history screens, so the else branch covers
		// GameHistoryField and goes back to the list.
		if (viewMode == PlayersBetTeamMode.GameHistory) {
			resetToTargetTeam();
		} else {
			returnToGameHistory();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index,
			long id) {
		SoundManager.playSound(21, 1.0f);
		// index is the position in the list; it matches getGameHistoyList only because the adapter
		// was built from that same list.
		GameHistoryPlayersBet targetGameHistory = teamInfo.getGameHistoyList().get(index);
		
		showGameHistoryField();
		// Keeps only the formation entries whose game id equals the picked game's. For example,
		// entries for games 5 and 7 give only the game 7 players when game 7 is picked.
		List<GameFormationHistory> formation = new ArrayList<GameFormationHistory>();
		for (GameFormationHistory item : teamInfo.getGameFormationHistoyList()) {
			if (item.getGameId() == targetGameHistory.getGameId()) {
				formation.add(item);
			}
		}
		populateHistoryFormation(formation, betFormationLayout);
		usedFormationText.setText(targetGameHistory.getUsedFormationName() + "Lv." + targetGameHistory.getUsedFormationLevel());

		LogCS.d("targetGameHistory.getUsedTacticsType()", String.valueOf(targetGameHistory.getUsedTeamStyleType()));
		// Every style in the master list is checked, so when several match the last one is shown.
		// When none matches, the image keeps what it showed before.
		for (TeamStyleMaster tacticsType : allPlayersBet.getAppData().getTeamStyleMasterList()) {
			if (targetGameHistory.getUsedTeamStyleType() == tacticsType.getTeamStyleType()) {
				Utils.displayImage(tacticsType.getTeamStyleSmallImage(), teamStyleImage);
			}
		}
	}
	
	//field view
	private FrameLayout betFormationLayout;
	private TextView usedFormationText;
	private ImageView teamStyleImage;
	private RelativeLayout fieldBetArea;
	
	/**
	 * The action button stays hidden because this screen is only reached from the history list.
	 * The header drops the little-game suffix.
	 */
	private void showGameHistoryField() {
		viewMode = PlayersBetTeamMode.GameHistoryField;
		gameHistoryArea.setVisibility(View.GONE);
		fieldBetArea.setVisibility(View.VISIBLE);
		activity.setHeaderTitle(teamInfo.getTeamName());
		activity.setActivity(true);
		activity.setOnPreviousScreenClickListener(this);
	}
	
	/**
	 * Clears the bets-area flag that populateHistoryFormation set. The listener stays registered,
	 * so the next back press goes to TargetTeam.
	 */
	private void returnToGameHistory() {
		activity.setBetsArea(false);
		viewMode = PlayersBetTeamMode.GameHistory;
		gameHistoryArea.setVisibility(View.VISIBLE);
		fieldBetArea.setVisibility(View.GONE);
		activity.setHeaderTitle(teamInfo.getTeamName() + getString(R.string.cup_little_game_suffix));
	}
	
	// game history field

	private void populateHistoryFormation(List<GameFormationHistory> players, FrameLayout formationLayout) {
		// The bets-area flag is set before the views are built. The loop is the same as
		// populateFormation's but has no rental badge.
		activity.setBetsArea(true);
		formationLayout.removeAllViews();
		PlayerLayoutFactory factory = new PlayerLayoutFactory(getActivity());
		for (GameFormationHistory player : players) {
			PlayerLayout playerView = factory.build(player.getPositionId(), player.getPlayerNameShorten(), player.getCardImage(),
					FieldPlayer.getPositionBias(player.getPositionId(), player.getBetterPosition(), player.getBestPosition()), false);
			if (player.isCaptain()) {
				playerView.setCaptain();
			}
			playerView.setDataTag(player);
			ViewGroup.LayoutParams params = factory.getLayoutParams(player.getX(), player.getY(), -60, -70);
			formationLayout.addView(playerView, params);
		}
	}

}
