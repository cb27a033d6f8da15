/*
 * Shows one tactic, either offence or defence: a header bar matching the side, the tactic name and
 * image, a formation-description button, and a save button. setButtonState compares this tactic
 * with the active deck's tactic on the same side. The side flag and the tactic are written to the
 * saved-state bundle, so that a re-created fragment can restore them.
 */
package com.zallador.besteleven.team.management;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Tactics;
import com.zallador.besteleven.utils.Utils;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import unnamed.FormationDescriptionClickListener;
import unnamed.TacticsSaveClickListener;

public class TacticsSelectionFragment extends Fragment {

	public boolean isOffence;
	public Tactics tactics;
	Button primaryButton;
	Button actionButton;

	/**
	 * The framework re-creates the fragment through this constructor (after the process ends, for
	 * example); onCreate then takes the tactic from the saved state.
	 */
	public TacticsSelectionFragment() {
	}

	/**
	 * The tactic must be non-null, because onCreateView reads its name and image directly.
	 */
	public TacticsSelectionFragment(boolean isOffence, Tactics tactics) {
		this.isOffence = isOffence;
		this.tactics = tactics;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a saved bundle, the constructor's values are kept.
		if (savedInstanceState != null) {
			isOffence = savedInstanceState.getBoolean("isOffence");
			tactics = (Tactics) savedInstanceState.getSerializable("tactics");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("isOffence", isOffence);
		outState.putSerializable("tactics", tactics);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_tactics_selection, container, false);

		// The view is scaled against a portrait layout with IPHONE_5 as the reference resolution.
		LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5).scaleToFit(view, getActivity());

		View topImage = view.findViewById(R.id.tactics_selection_fragment_image_topbar);
		topImage.setBackgroundResource(isOffence?R.drawable.tactics_button_offence:R.drawable.tactics_button_deffence);
		TextView tacticsNameText = (TextView)view.findViewById(R.id.tactics_selection_fragment_text_header);
		tacticsNameText.setText(tactics.getTacticsName());

		ImageView tacticsImageView = (ImageView)view.findViewById(R.id.tactics_selection_fragment_image_formation);
		Utils.displayImage(tactics.getTacticsImage(),tacticsImageView);

		primaryButton = (Button)view.findViewById(R.id.change_tactics_select_phone_button_formation);
		primaryButton.setOnClickListener(new FormationDescriptionClickListener(this));
		actionButton = (Button)view.findViewById(R.id.tactics_selection_fragment_save_button);
		actionButton.setOnClickListener(new TacticsSaveClickListener(this));
		setButtonState();

		return view;
	}

	public void setButtonState() {
		// A fragment that the framework re-creates binds before the team is loaded again.
		if (TeamInformation.getInstance(getActivity()).getFieldDeck() == null) {
			return;
		}
		int activeTacticsId = isOffence?TeamInformation.getInstance(getActivity()).getFieldDeck().getActiveDeck().getOffenceTacticsId():TeamInformation.getInstance(getActivity()).getFieldDeck().getActiveDeck().getDefenceTacticsId();
		// Example: on the offence side, with active offence tactic 7 and this tactic 7, save is
		// disabled and shows the "enabled" label; with any other id, save is enabled.
		if(tactics.getTacticsId()==activeTacticsId) {
			actionButton.setEnabled(false);
			actionButton.setText(this.getString(R.string.label_enabled_tactics));
		}
		else {
			actionButton.setEnabled(true);
			actionButton.setText(this.getString(R.string.label_set_as_frequent_tactics));
		}
		// Clickability follows the enabled state, so a disabled save button also ignores clicks.
		if(actionButton.isEnabled()) actionButton.setClickable(true);
		else actionButton.setClickable(false);
	}
}
