/*
 * Full-screen dialog that shows the details of one Skill: its name, its detail text, its tactics
 * list, a coloured type tag and its category name. The constructor stores the skill and makes the
 * passed context the owner activity, and onCreate inflates the layout, scales it and fills the
 * views. The dialog is its own click listener, and the OK button plays a sound and dismisses it.
 */
package com.zallador.besteleven.collection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.ExecTactics;
import com.zallador.besteleven.api.model.Skill;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.SkillDetailAdapter;

public class SkillDetailDialog extends Dialog implements
		android.view.View.OnClickListener {

	private Skill skill;

	/**
	 * The context must be an Activity, otherwise the cast throws. The owner activity set here is
	 * later used for scaling and by the tactics adapter.
	 */
	public SkillDetailDialog(Context context, Skill skill) {
		super(context, R.style.full_screen_dialog);
		setOwnerActivity((Activity) context);
		this.skill = skill;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_skill_detail);
		// Runs after setContentView so that scalable_view exists, and depends on the owner
		// activity set in the constructor.
		Utils.scaleToFit(getOwnerActivity(), findViewById(R.id.scalable_view));
		populateViews();
	}

	private void populateViews() {
		Button buttonOK = (Button) findViewById(R.id.btn_ok);
		buttonOK.setOnClickListener(this);
		TextView nameText = (TextView) findViewById(R.id.skill_name_text);
		TextView descriptionText = (TextView) findViewById(R.id.skill_description_text);

		// Fixed states for this dialog, which always hides the rank image and always shows the
		// detail section.
		findViewById(R.id.skill_rank_img).setVisibility(View.GONE);
		findViewById(R.id.skill_detail_layout).setVisibility(View.VISIBLE);

		nameText.setText(skill.getSkillName());
		descriptionText.setText(skill.getSkillDetail());
		setupTacticsList(skill.getExecTacticsList());
		// For any other skill type, the attribute text keeps whatever visibility the layout gives
		// it.
		if(skill.getSkillType() == 2){
			findViewById(R.id.attribute_text).setVisibility(View.VISIBLE);
		}
		View skillTypeImg = findViewById(R.id.type_img);
		skillTypeImg.setVisibility(View.VISIBLE);
		// Tactics type 1 gets the red tag, and every other value gets the blue tag.
		if (skill.getSkillTacticsType() == 1) {
			skillTypeImg.setBackgroundResource(R.drawable.cmn_skillpop_bg_tage_red);
		} else {
			skillTypeImg.setBackgroundResource(R.drawable.cmn_skillpop_bg_tage_blue);
		}

		TextView skillCategoryText = (TextView) findViewById(R.id.skill_category_text);
		skillCategoryText.setVisibility(View.VISIBLE);
		skillCategoryText.setText(skill.getSkillCategoryName());
	}

	private void setupTacticsList(List<ExecTactics> tactics) {
		ListView tacticsListView = (ListView) findViewById(R.id.tactics_list_view);
		// The adapter gets both this dialog and the owner activity, together with the row layout
		// and text view id for each tactic.
		SkillDetailAdapter adapter = new SkillDetailAdapter(this, getOwnerActivity(),
				R.layout.skill_detail_tactics_format, R.id.skill_tactics_name,
				tactics);
		tacticsListView.setAdapter(adapter);
	}

	@Override
	public void onClick(View view) {

		// Only btn_ok is registered with this listener in this class, so it is the only id handled
		// here.
		switch (view.getId()) {
		case R.id.btn_ok:
			SoundManager.playSound(22, 1.0f);
			dismiss();
			break;
		}
	}
}
