/*
 * Draws the formation one team used in a single past game. The fragment reads the
 * SchedulePreparation ("data") and the chosen TargetGameHistory ("gameHistory") from its
 * arguments. It keeps only the formation entries whose game id matches that game and places a
 * PlayerLayout for each one on a FrameLayout at scaled coordinates. It also writes the formation
 * name and level into the header and passes the team style name to the host activity. The call
 * order is fixed: initViews binds the views that updateHeader and addPlayerLayouts then use.
 */
package com.zallador.besteleven.game.schedule;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.SchedulePreparation;
import com.zallador.besteleven.api.model.TargetGameFormationHistory;
import com.zallador.besteleven.api.model.TargetGameHistory;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import java.util.ArrayList;
import java.util.List;

public class TargetGameTeamFormationFragment extends Fragment {

	private List<TargetGameFormationHistory> formationHistoryList;
	private TargetGameHistory gameHistory;

	private FrameLayout relativeLayoutPlayerFormation;
	private TextView textViewTeamFormation;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View rootView = inflater.inflate(
				R.layout.schedule_teamformation_team_formation, container,
				false);

		// The layout is scaled from a portrait iPhone 5 reference resolution to the current screen
		// before any views are looked up.
		LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5)
				.scaleToFit(rootView, getActivity());

		if ((null != getArguments())) {
			Bundle args = getArguments();
			SchedulePreparation schedulePreparation = (SchedulePreparation) args
					.getSerializable("data");
			// formationHistoryList is only assigned when "data" holds a preparation, while
			// gameHistory is read regardless.
			if (schedulePreparation != null)
				formationHistoryList = schedulePreparation.getAppData()
						.getTargetGameFormationHistoryList();
			gameHistory = (TargetGameHistory) args
					.getSerializable("gameHistory");
		} else {
			// With no arguments, the inflated layout is returned empty and no header or players
			// are set.
			return rootView;
		}

		initViews(rootView);
		updateHeader();
		addPlayerLayouts();

		return rootView;
	}

	private void initViews(View rootView) {
		relativeLayoutPlayerFormation = (FrameLayout) rootView
				.findViewById(R.id.relativeLayoutPlayerFormation);
		textViewTeamFormation = (TextView) rootView
				.findViewById(R.id.textViewTeamFormation);

		/**
		 * We use only relativeLayoutPlayerFormation in fragment layout
		 * Hide another view
		 */
		rootView.findViewById(R.id.linearLayoutPlayerInformation).setVisibility(View.GONE);
		rootView.findViewById(R.id.imageViewCardType).setVisibility(View.GONE);
		rootView.findViewById(R.id.textViewTeamStyle).setVisibility(View.GONE);
		rootView.findViewById(R.id.buttonHistory).setVisibility(View.GONE);
	}

	private void updateHeader() {
		// The name and level are joined with "Lv." and no spaces, so a name "4-4-2" at level 3
		// shows as "4-4-2Lv.3".
		textViewTeamFormation.setText(gameHistory.getUsedFormationName()
				+ "Lv." + gameHistory.getUsedFormationLevel());

		if (getActivity() instanceof ScheduleTacticsActivity) {
			((ScheduleTacticsActivity) getActivity())
					.setSmallImageTactics(gameHistory.getUsedTeamStyleName());
		}
	}

	private void addPlayerLayouts() {

		// The history list holds entries for several games, so entries are matched on gameId
		// against the selected game.
		List<TargetGameFormationHistory> filteredList = new ArrayList<TargetGameFormationHistory>();
		for (final TargetGameFormationHistory item : formationHistoryList) {
			if (item.getGameId() == gameHistory.getGameId())
				filteredList.add(item);
		}

		for (final TargetGameFormationHistory item : filteredList) {
			// A new factory is created for each player; it builds the view and also supplies the
			// FrameLayout params for the given position.
			PlayerLayoutFactory factory = new PlayerLayoutFactory(getActivity());
			// The bias is derived from the played position compared with the player's better and
			// best positions, and it is passed to the factory when the player view is built.
			int bias = FieldPlayer.getPositionBias(item.getPositionId(),
					item.getBetterPosition(), item.getBestPosition());
			final PlayerLayout playerLayout = factory.build(
					item.getPositionId(), item.getPlayerNameShorten(),
					item.getCardImage(), bias, false);
			// Stored coordinates are in reference units and are converted to pixels separately for
			// x and y.
			int x = convertCoordinate(true, item.getX());
			int y = convertCoordinate(false, item.getY());

			FrameLayout.LayoutParams params = factory.getLayoutParams(x, y);
			relativeLayoutPlayerFormation.addView(playerLayout, params);

			// Captain marking is applied after the view is added to the layout.
			if (item.isCaptain()) {
				playerLayout.setCaptain();
			}
		}

	}

	/**
	 * Scales a formation coordinate to the screen, shifting x by -14 and y by
	 * +14.
	 */
	private int convertCoordinate(boolean isX, int originValue) {
		float k = Utils.getLayoutHelper().getK(getActivity());
		if (isX) {
			// With k = 1.5 and x = 100, the result is (int)(1.5 * 86) = 129. For y = 100 it is
			// (int)(1.5 * 114) = 171. The cast truncates toward zero.
			return (int) (k * (originValue - 14));
		} else {
			return (int) (k * (14 + originValue));
		}
	}

}
