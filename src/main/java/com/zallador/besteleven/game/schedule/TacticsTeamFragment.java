/*
 * Draws the opponent's formation: summary numbers and eleven player icons placed on a scaled
 * field, all taken from the preparation in the fragment arguments. When hosted by
 * ScheduleTacticsActivity, the fragment registers itself after drawing. onApiLoaded only stores
 * the preparation it receives, without redrawing. The history button's listener is given this
 * fragment.
 */
package com.zallador.besteleven.game.schedule;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.SchedulePreparation;
import com.zallador.besteleven.api.model.TargetFormation;
import com.zallador.besteleven.api.model.TargetFormationDetail;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import unnamed.TacticsHistoryClickListener;

public class TacticsTeamFragment extends Fragment implements ScheduleTacticsActivityListener {

	private SchedulePreparation preparation;

	private FrameLayout formationContainer;
	private TextView positionText;
	private TextView offenceText;
	private TextView defenceText;
	private TextView scoutCountText;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(R.layout.fragment_tactics_team, container, false);
		// Scales the inflated tree to the screen against the portrait helper's reference
		// resolution before any view is bound.
		LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5).scaleToFit(root, getActivity());

		// Without arguments nothing is bound and the view fields stay null. With arguments, "data"
		// must hold a non-null preparation. bindViews must run first, because the other two
		// methods write into the fields it sets.
		if (getArguments() != null) {
			preparation = (SchedulePreparation) getArguments().getSerializable("data");
			bindViews(root);
			bindSummary();
			addPlayerLayouts();
		}

		// Registration happens after drawing, so an already loaded preparation arrives through
		// onApiLoaded at once and replaces the one from the arguments.
		if (getActivity() instanceof ScheduleTacticsActivity) {
			ScheduleTacticsActivity activity = (ScheduleTacticsActivity) getActivity();
			activity.getSchedule(this);
		}
		
		return root;
	}

	private void bindViews(View root) {
		formationContainer = (FrameLayout) root.findViewById(R.id.formationContainer);
		positionText = (TextView) root.findViewById(R.id.positionTextView);
		offenceText = (TextView) root.findViewById(R.id.offenceTextView);
		defenceText = (TextView) root.findViewById(R.id.defenceTextView);
		scoutCountText = (TextView) root.findViewById(R.id.scoutCountTextView);

		Button historyButton = (Button) root.findViewById(R.id.historyButton);
		historyButton.setOnClickListener(new TacticsHistoryClickListener(this));

	}

	private void bindSummary() {
		// Reads the first target formation; for example, a name of "4-4-2" at level 3 shows as
		// "4-4-2Lv.3", with no space.
		positionText.setText(preparation.getAppData().getTargetFormationList().get(0).getFormationName() + "Lv." + preparation.getAppData().getTargetFormationList().get(0).getFormationLevel());
		offenceText.setText("" + preparation.getAppData().getTargetTotalOffence());
		defenceText.setText("" + preparation.getAppData().getTargetTotalDefence());
		scoutCountText.setText("" + preparation.getAppData().getTargetCheerPoint());
	}

	private void addPlayerLayouts() {
		// The detail list needs at least eleven entries, or get throws.
		for (int i = 0; i < 11; i++) {
			PlayerLayoutFactory factory = new PlayerLayoutFactory(getActivity());

			TargetFormationDetail player = preparation.getAppData().getTargetFormationDetailList().get(i);
			// Always false here, so no icon is built with the best-position flag.
			boolean isBestPosition = false;

			PlayerLayout playerIcon = factory.build(player.getPositionId(), player.getPlayerNameShorten(), player.getCardImage(),
					FieldPlayer.getPositionBias(player.getPositionId(), player.getBetterPosition(), player.getBestPosition()), isBestPosition);
			FrameLayout.LayoutParams lp = factory.getLayoutParams(scaleCoordinate(true, player.getX()), scaleCoordinate(false, player.getY()));
			formationContainer.addView(playerIcon, lp);
			
			// Captain takes precedence: a player who is both captain and rental gets only the
			// captain mark.
			if (player.isCaptain()) {
				playerIcon.setCaptain();
			} else if (player.isRental()) {
				playerIcon.setRental(0);
			}
		}

	}

	/**
	 * Shifts the raw value by a fixed offset (44 on x, 10 on y) and scales it by k. The compound
	 * *= truncates back to int toward zero; for example, x = 200 with k = 1.5 gives (200 − 44) ×
	 * 1.5 = 234, and x = 30 gives −21.
	 */
	private int scaleCoordinate(boolean xAxis, int coordinate) {
		float k = Utils.getLayoutHelper().getK(getActivity());
		if (xAxis) {
			coordinate -= 44;
			coordinate *= k;
		} else {
			coordinate -= 10;
			coordinate *= k;
		}
		return coordinate;
	}

	@Override
	public void onApiLoaded(SchedulePreparation preparation) {
		this.preparation = preparation;
	}

}
