/*
 * Shows one individual skill in a modal dialog: its name, description, category name, the tactics
 * that trigger it, and icons for its type. Both constructors leave appData as an AppDataSkillList,
 * and the name lookups read only its category list and tactics info. The owner activity is set in
 * the constructor and used later for scaling and for the screen width, so the context passed in
 * must be an Activity. The dialog closes through onClick on the cancel button, which plays a sound
 * and dismisses.
 */
package com.zallador.besteleven.skill;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataAllSkill;
import com.zallador.besteleven.api.model.AppDataSkillList;
import com.zallador.besteleven.api.model.Category;
import com.zallador.besteleven.api.model.ExecTactics;
import com.zallador.besteleven.api.model.IndividualSkillList;
import com.zallador.besteleven.api.model.Tactics;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.IndividualSkillDetailAdapter;

public class IndividualSkillDetailDialog extends Dialog implements OnClickListener {

	private IndividualSkillList skillList;

	/**
	 * Source of category and tactics names for findCategoryName and findTacticsName; only its
	 * category list and tactics info are read in this class.
	 */
	private AppDataSkillList appData;

	public IndividualSkillDetailDialog(Context context, IndividualSkillList skillList, AppDataSkillList appData) {
		super(context, R.style.DialogNoTitle);
		// The cast throws ClassCastException unless the context is an Activity, and
		// getOwnerActivity is needed later in onCreate and setupViews.
		setOwnerActivity((Activity) context);
		this.skillList = skillList;
		this.appData = appData;
	}

	public IndividualSkillDetailDialog(Context context, IndividualSkillList skillList, AppDataAllSkill appData) {
		super(context, R.style.DialogNoTitle);
		setOwnerActivity((Activity) context);
		this.skillList = skillList;

		// Only the category list and tactics info are moved into a new AppDataSkillList, which is
		// all the lookups read, so both constructors give appData the same shape.
		this.appData = new AppDataSkillList();
		this.appData.setCategoryList(appData.getCategoryList());
		this.appData.setTacticsInfo(appData.getTacticsInfo());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The content has to be set before any findViewById call can find the root to scale or the
		// views to fill.
		setContentView(R.layout.dialog_skill_detail);

		Utils.scaleToFit(getOwnerActivity(), findViewById(R.id.dialog_skill_detail));

		setupViews();
	}

	private void setupViews() {
		((Button) findViewById(R.id.cancel)).setOnClickListener(this);

		TextView skillName = (TextView) findViewById(2131559943);
		TextView skillDetail = (TextView) findViewById(R.id.detail);
		TextView skillCategory = (TextView) findViewById(R.id.category);
		View categoryLabel = findViewById(2131559950);
		// The category text and its label are always made visible here, unlike the linkage dialog,
		// which leaves the label hidden for some skills.
		skillCategory.setVisibility(View.VISIBLE);
		categoryLabel.setVisibility(View.VISIBLE);

		skillName.setText(skillList.getSkillName());
		skillDetail.setText(skillList.getSkillDetail());
		// An unknown category id yields an empty string rather than null, so the text is blanked
		// instead of failing.
		skillCategory.setText(findCategoryName(skillList.getCategoryId()));

		List<ExecTactics> tactics = new ArrayList<ExecTactics>();
		// Each id becomes one list row, in the same order; an id found in neither tactics list
		// still gives a row, with an empty name.
		for (int id : skillList.getExecTacticsIdList()) {
			String name = findTacticsName(id);
			ExecTactics tactic = new ExecTactics(name);
			tactics.add(tactic);
		}

		setupTacticsList(tactics);

		View allRound = findViewById(R.id.allRound);
		// allRound is only ever made visible, never hidden, so for other skill types the layout's
		// own visibility stays in effect.
		if (skillList.getSkillType() == 2)
			allRound.setVisibility(View.VISIBLE);

		View atOrDef = findViewById(R.id.atOrDef);
		atOrDef.setVisibility(View.VISIBLE);
		// Only tactics type 1 picks the eleven icon; every other value, including unexpected ones,
		// gets the element icon.
		if (skillList.getSkillTacticsType() == 1)
			atOrDef.setBackgroundResource(R.drawable.lvup_total_ico_eleven);
		else
			atOrDef.setBackgroundResource(R.drawable.lvup_total_ico_element);

		DisplayMetrics displayMetrics = getOwnerActivity().getResources().getDisplayMetrics();
		// On displays narrower than 500 pixels both icons get a left margin of 50 scaled by
		// Utils.getK(); with getK() of 0.75 that is 37.5, truncated to 37 by the int cast.
		if (displayMetrics.widthPixels < 500) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) atOrDef.getLayoutParams();
			params.leftMargin = (int) (50 * Utils.getK());

			params = (RelativeLayout.LayoutParams) allRound.getLayoutParams();
			params.leftMargin = (int) (50 * Utils.getK());
		}

	}

	/**
	 * Defence tactics are searched before offence tactics, so an id present in both lists returns
	 * the defence name; an empty string comes back when nothing matches.
	 */
	private String findTacticsName(int id) {
		String name = "";

		for (Tactics t : appData.getTacticsInfo().getDefenceTacticsList()) {
			if (t.getTacticsId() == id) {
				return t.getTacticsName();
			}
		}

		for (Tactics t : appData.getTacticsInfo().getOffenceTacticsList()) {
			if (t.getTacticsId() == id) {
				return t.getTacticsName();
			}
		}

		return name;
	}

	/**
	 * Linear search over the category list; the first matching id wins and no match gives an empty
	 * string.
	 */
	private String findCategoryName(int id) {
		String name = "";

		for (Category c : appData.getCategoryList()) {
			if (c.getCategoryId() == id) {
				return c.getCategoryName();
			}
		}

		return name;
	}

	private void setupTacticsList(List<ExecTactics> result) {

		ListView list = (ListView) findViewById(R.id.list);
		IndividualSkillDetailAdapter adapter = new IndividualSkillDetailAdapter(this, getOwnerActivity(), R.layout.list_item_exec_tactics,
				2131561876, result);
		list.setAdapter(adapter);

	}

	@Override
	public void onClick(View v) {
		// Only the cancel button is given this listener, so any other id falls through with no
		// action.
		switch (v.getId()) {
		case R.id.cancel:
			SoundManager.playSound(22, 1);
			dismiss();
			break;
		}

	}

}
