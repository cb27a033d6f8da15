/*
 * Shows a title and a description for either a formation or a tactics entry in a dialog with no
 * title bar. The constructor only stores the activity and the two models. onCreate sets the
 * layout, scales its container to the host activity and then binds the texts and the close button.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Formation;
import com.zallador.besteleven.api.model.Tactics;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.FormationDescriptionDismissListener;

/**
 * Custom dialog displaying information about formation
 */
public class FormationDescriptionDialog extends BaseDialog {

	private Activity hostActivity;
	private Formation formation;
	private Tactics tactics;
	
	private TextView titleView;
	private TextView descriptionView;
	private Button closeButton;

	public FormationDescriptionDialog(Activity hostActivity, Formation formation, Tactics tactics) {
		super(hostActivity, R.style.NoTitleDialog);
		this.hostActivity = hostActivity;
		this.formation = formation;
		this.tactics = tactics;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formation_description_dialog);
		
		Utils.scaleToFit(hostActivity, findViewById(R.id.formationDescriptionContainer));
		
		bindContent();
	}
	
	private void bindContent() {
		titleView = (TextView) findViewById(R.id.titleView);
		descriptionView = (TextView) findViewById(R.id.descriptionView);
		closeButton = (Button) findViewById(R.id.closeButton);
		
		// The formation wins when both are given, and tactics text is used only if formation is
		// null. With both null the views keep their layout text.
		if (formation != null) {
			titleView.setText(formation.getFormationName());
			descriptionView.setText(formation.getDesc());
		} else if (tactics != null) {
			titleView.setText(tactics.getTacticsName());
			descriptionView.setText(tactics.getTacticsDetail());
		}
		
		closeButton.setOnClickListener(closeListener);
	}
	
	
	/**
	 * Field initialisers run before the constructor body, so this listener already exists when
	 * onCreate binds it to the close button.
	 */
	View.OnClickListener closeListener = new FormationDescriptionDismissListener(this);
}
