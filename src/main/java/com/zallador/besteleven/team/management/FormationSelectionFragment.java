/*
 * Shows one formation with its image, its name and level, its current and maximum percentage, a
 * full indicator and upgrade and activate buttons. The formation comes from the "formation"
 * argument read in onCreateView, after which bindViews looks up the views and updateView fills
 * them. While attached, the fragment is registered with TeamManagementActivity as an API-loaded
 * listener, so each onApiLoaded call repaints it from the shared TeamInformation field deck. Both
 * buttons share one click listener built with this fragment. The static methods at the end expose
 * the formation, the title building and the tutorial report of a given instance.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.UpdateTutorialStatusClient;
import com.zallador.besteleven.api.model.AppDataTeamInfo;
import com.zallador.besteleven.api.model.Formation;
import com.zallador.besteleven.api.model.TutorialStatusRequest;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.OnSmartClickListener;
import com.zallador.besteleven.utils.Utils;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;
import com.google.gson.Gson;

import unnamed.FormationSelectionClickListener;

public class FormationSelectionFragment extends Fragment implements TeamManagementActivity$TeamManagementListener {
	private Formation formation;

	private TextView nameView;
	private TextView percentageView;
	private TextView maxPercentageView;
	private ImageView formationImage;
	private View fullIndicator;
	private Button upgradeButton;
	private Button activateButton;
	
	public  boolean pendingUpdate = false;
	public  boolean inProgress = false;
	public  boolean isSaving = false;
	public  boolean isDescriptionShown = false;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.selection_formation_page, container, false);
		
		// Scales the inflated page against a fixed portrait reference resolution before any views
		// are looked up.
		LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5).scaleToFit(view, getActivity());
		
		TeamManagementActivity activity = (TeamManagementActivity) getActivity();
		// Without a host activity the formation is not read and no views are looked up.
		if (activity != null) {
			formation = (Formation) getArguments().getSerializable("formation");
			bindViews(view);
		}
		
		return view;
	}
	
	private void bindViews(View container) {
		formationImage = (ImageView) container.findViewById(R.id.formation_image);
		nameView = (TextView) container.findViewById(R.id.titleView);
		percentageView = (TextView) container.findViewById(R.id.amountMin);
		maxPercentageView = (TextView) container.findViewById(R.id.amountMax);
		fullIndicator = container.findViewById(R.id.full_bar);
		upgradeButton = (Button) container.findViewById(R.id.formation_upgrade_button);
		activateButton = (Button) container.findViewById(R.id.formation_activate_button);
		
		updateView();
	}
	
	private void updateView() {
		final TeamManagementActivity activity = (TeamManagementActivity) getActivity();
		
		if (formation != null && activity != null) {
			Utils.displayImage(formation.getFormationImage(), formationImage);
			nameView.setText(formation.getFormationName() + " Lv." + formation.getFormationLevel());
			percentageView.setText(String.valueOf(formation.getPercentage()));			
			maxPercentageView.setText(String.valueOf(formation.getMaxPercentage()));
			// The full indicator shows once the percentage reaches the maximum: 80 of 100 hides
			// it, and 100 of 100 shows it.
			if (formation.getPercentage() < formation.getMaxPercentage()) {
				fullIndicator.setVisibility(View.INVISIBLE);
			} else {
				fullIndicator.setVisibility(View.VISIBLE);
			}
			
			upgradeButton.setOnClickListener(clickListener);
			
			FieldDeck fieldDeck = TeamInformation.getInstance(getActivity()).getFieldDeck();
			// Compares this formation with the active deck's formation id. With no field deck
			// loaded yet, the button stays enabled.
			if (fieldDeck != null && fieldDeck.getActiveDeckFormationId() == formation.getFormationId()) {
				activateButton.setEnabled(false);
				activateButton.setText(getString(R.string.already_activated_formation));
			} else {
				activateButton.setEnabled(true);
				activateButton.setText(getString(R.string.activate_formation_button));
			}
			// The listener is attached only while the button is enabled. A button disabled on a
			// later repaint keeps any listener set earlier.
			if (activateButton.isEnabled()) {
				activateButton.setOnClickListener(clickListener);
			}
			
			
		}
	}
	
	OnSmartClickListener clickListener = new FormationSelectionClickListener(this);
	
	private void sendTutorialStatus() {
		// Serialises the request to JSON with Gson and sends it through
		// UpdateTutorialStatusClient. No result is read here.
		TutorialStatusRequest tsrequest = new TutorialStatusRequest(150);
		Gson gson = new Gson();
		String request = gson.toJson(tsrequest);
		
		UpdateTutorialStatusClient client = new UpdateTutorialStatusClient(getActivity());
		client.runClient(request);
	}
	
	private String buildTitle(Formation formation, Context context) {
		String titleText = formation.getFormationName() + context.getString(R.string.formation_title_part);
		return titleText;
	}

	@Override
	public void onPlayerCardsDraw(TeamManagementActivity$InvokeType type) {
	}

	@Override
	public void onApiLoaded(AppDataTeamInfo teamInfo) {
		updateView();
	}
	
	@Override
	public void onAttach(Activity activity) {
		LogCS.d("attach", this.toString());
		
		// The activity is cast to TeamManagementActivity, so this fragment can only be attached to
		// that activity. Registering here and unregistering in onDetach means onApiLoaded repaints
		// arrive only while the fragment is attached.
		TeamManagementActivity mactivity = (TeamManagementActivity) getActivity();
		mactivity.addOnApiLoadedListener(this);
		super.onAttach(activity);
	}
	
	@Override
	public void onDetach() {
		LogCS.d("dettach", this.toString());
		
		TeamManagementActivity mactivity = (TeamManagementActivity) getActivity();
		mactivity.removeOnApiLoadedListener(this);
		super.onDetach();
	}
	
	/**
	 * Static bridges that reach the private state and methods of the given instance from outside
	 * the class.
	 */
	public static Formation getFormation(FormationSelectionFragment host) {
		return host.formation;
	}
	
	public static String buildTitleFor(FormationSelectionFragment host, Formation formation, Context context) {
		return host.buildTitle(formation, context);
	}
	
	public static void triggerTutorial(FormationSelectionFragment host) {
		host.sendTutorialStatus();
	}
}
