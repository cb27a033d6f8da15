/*
 * Shows a team's bonus breakdown in a full-theme dialog. The caller fills in the name, the total
 * and per-stat bonus strings, the bonus count and the list adapter through the setters, and
 * onCreate copies them into the views of dialog_team_bonus. onCreate runs once, the first time the
 * dialog is shown, and nothing reads the fields again, so values set after that never reach the
 * screen. The button closes the dialog through a TeamBonusDismissListener given this dialog.
 */
package com.zallador.besteleven.v2game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.Utils;

import unnamed.TeamBonusDismissListener;

public class TeamBonusResultDialog extends Dialog {
	
	private String teamName;
	private String totalBonus;
	private String offenceBonus;
	private String defenceBonus;
	private String techniqueBonus;
	private String powerBonus;
	private String speedBonus;
	private int bonusCount;
	
	public TeamBonusResultDialog(Context context) {
		    super(context, R.style.AppTheme);
		    // The context must be an Activity, or this cast throws ClassCastException; the owner
		    // activity is later used for scaling.
		    setOwnerActivity((Activity)context);

	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public void setTotalBonus(String totalBonus) {
		this.totalBonus = totalBonus;
	}

	public void setOffenceBonus(String offenceBonus) {
		this.offenceBonus = offenceBonus;
	}

	public void setDefenceBonus(String defenceBonus) {
		this.defenceBonus = defenceBonus;
	}

	public void setTechniqueBonus(String techniqueBonus) {
		this.techniqueBonus = techniqueBonus;
	}

	public void setPowerBonus(String powerBonus) {
		this.powerBonus = powerBonus;
	}

	public void setSpeedBonus(String speedBonus) {
		this.speedBonus = speedBonus;
	}

	public void setBonusCount(int bonusCount) {
		this.bonusCount = bonusCount;
	}

	public void setAdapter(ListAdapter adapter) {
		this.adapter = adapter;
	}

	private ListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.dialog_team_bonus);
	
	    Utils.scaleToFit(getOwnerActivity(),findViewById(R.id.parent_layout));
	    
	    TextView teamNameTV = ((TextView) findViewById(R.id.teamName));
	    // A field left unset is null, and TextView shows null as empty text.
	    teamNameTV.setText(teamName);
	    
	    TextView offenceTV = ((TextView) findViewById(R.id.offence));
	    offenceTV.setText(offenceBonus);
	    
	    TextView defenceTV = ((TextView) findViewById(R.id.defence));
	    defenceTV.setText(defenceBonus);

	    TextView techniqueTV = ((TextView) findViewById(R.id.technique));
	    techniqueTV.setText(techniqueBonus);

	    TextView spedTV = ((TextView) findViewById(R.id.speed));
	    spedTV.setText(speedBonus);

	    TextView powerTV = ((TextView) findViewById(R.id.power));
	    powerTV.setText(powerBonus);

	    TextView totalTV = ((TextView) findViewById(R.id.totalOverall));
	    totalTV.setText(totalBonus);

	    TextView bonuscountTV = ((TextView) findViewById(R.id.bonusCount));
	    // Concatenating turns the int into text; passing the int to setText would be read as a
	    // string resource id.
	    bonuscountTV.setText(""+bonusCount);
	    
	    ListView listView = (ListView) findViewById(R.id.listTeamBonusDialog);
	    // With no adapter set, this passes null and the list stays empty.
	    listView.setAdapter(adapter);
	    
	    ((Button) findViewById(R.id.btDBottonsBonus)).setOnClickListener(new TeamBonusDismissListener(this));

	}

}
