/*
 * Compound view holding three tab buttons, for formation, attack and defense, inflated from a
 * layout into itself. One click listener built with this view is shared by all three buttons. The
 * static accessors expose the buttons, the stored listener and the selection, and let the
 * selection be replaced from outside. The selection starts as FORMATION with the formation button
 * selected, and resetState returns to that state.
 */
package com.zallador.besteleven.team.management;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zallador.besteleven.R;

import unnamed.FormationTacticsTabClickListener;

/**
 * Layout container class used to indicate the selected formation/tactics tab state
 */
public class FormationTacticsTab extends LinearLayout {

	/**
	 * Stays null until setListener is called.
	 */
	private FormationTacticsTab$OnTabSelectedListener tabListener;
	private Button formationButton;
	private Button attackButton;
	private Button defenseButton;

	private FormationTacticsTab$Selection selection = FormationTacticsTab$Selection.FORMATION;

	// Accessors used by the tab click listener
	public static Button getFormationButton(FormationTacticsTab tab) {
		return tab.formationButton;
	}

	/**
	 * Stores and returns the given selection; the buttons' selected states are not changed here.
	 */
	public static FormationTacticsTab$Selection setSelection(FormationTacticsTab tab, FormationTacticsTab$Selection selection) {
		tab.selection = selection;
		return selection;
	}

	public static Button getAttackButton(FormationTacticsTab tab) {
		return tab.attackButton;
	}

	public static Button getDefenseButton(FormationTacticsTab tab) {
		return tab.defenseButton;
	}

	public static FormationTacticsTab$Selection getSelection(FormationTacticsTab tab) {
		return tab.selection;
	}

	public static FormationTacticsTab$OnTabSelectedListener getTabListener(FormationTacticsTab tab) {
		return tab.tabListener;
	}

	public FormationTacticsTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with attachToRoot true adds the layout's views under this LinearLayout, and
		// the buttons are then looked up through the returned view.
		View dialogView = inflater.inflate(R.layout.fortactics_tab_layout, this, true);

		formationButton = (Button) dialogView.findViewById(R.id.fortacticsFormationButton);
		attackButton = (Button) dialogView.findViewById(R.id.fortacticsAttackButton);
		defenseButton = (Button) dialogView.findViewById(R.id.fortacticsDefenseButton);

		FormationTacticsTabClickListener onClickListener = new FormationTacticsTabClickListener(this, null);
		formationButton.setOnClickListener(onClickListener);
		attackButton.setOnClickListener(onClickListener);
		defenseButton.setOnClickListener(onClickListener);
		// Matches the initial FORMATION selection, so the selected button and the stored selection
		// agree from the start.
		formationButton.setSelected(true);
	}

	public void setListener(FormationTacticsTab$OnTabSelectedListener listener) {
		this.tabListener = listener;
	}

	/**
	 * Resets selection state to default
	 */
	public void resetState() {
		selection = FormationTacticsTab$Selection.FORMATION;
		formationButton.setSelected(true);
		attackButton.setSelected(false);
		defenseButton.setSelected(false);
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only the clickability of the three buttons changes. super.setEnabled is not called, so
		// the tab's own enabled state stays as it was.
		if (enabled) {
			formationButton.setClickable(true);
			attackButton.setClickable(true);
			defenseButton.setClickable(true);
		} else {
			formationButton.setClickable(false);
			attackButton.setClickable(false);
			defenseButton.setClickable(false);
		}
	}
	
	
}
