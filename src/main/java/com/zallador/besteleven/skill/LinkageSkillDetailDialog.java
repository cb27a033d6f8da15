/*
 * Shows one linkage skill in a modal dialog built on the same layout as the individual-skill
 * detail, listing the names of the individual skills it is made of instead of tactics. Category
 * names come from the list handed to the constructor. When the skill name contains a fixed
 * two-character marker, the category label and the allRound and atOrDef icons are not made visible
 * and the question view is hidden. The dialog closes through the cancel button in onClick.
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
import com.zallador.besteleven.api.model.Category;
import com.zallador.besteleven.api.model.ExecTactics;
import com.zallador.besteleven.api.model.LinkageSkill;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.LinkageSkillDetailAdapter;

public class LinkageSkillDetailDialog extends Dialog implements OnClickListener {

	private LinkageSkill skill;

	/**
	 * Searched by findCategoryName; it is iterated directly, so it must not be null.
	 */
	private List<Category> categories;

	public LinkageSkillDetailDialog(Context context, LinkageSkill skill, List<Category> categories) {
		super(context, R.style.DialogNoTitle);
		setOwnerActivity((Activity) context);
		this.skill = skill;
		this.categories = categories;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_skill_detail);

		Utils.scaleToFit(getOwnerActivity(), findViewById(R.id.dialog_skill_detail));

		setupViews();
	}

	private void setupViews() {
		((Button) findViewById(R.id.cancel)).setOnClickListener(this);

		TextView skillName = (TextView) findViewById(2131559943);
		TextView skillDetail = (TextView) findViewById(R.id.detail);
		TextView skillCategory = (TextView) findViewById(R.id.category);
		TextView categoryLabel = (TextView) findViewById(2131559949);
		skillCategory.setVisibility(View.VISIBLE);

		View question = findViewById(R.id.qustionTacticsType);

		// The same marker test is repeated for the label, the question view, allRound and atOrDef,
		// and each call to getSkillName throws if the name is null.
		if (!skill.getSkillName().contains("\uff1f\uff1f"))
			categoryLabel.setVisibility(View.VISIBLE);

		if (skill.getSkillName().contains("\uff1f\uff1f"))
			question.setVisibility(View.GONE);

		skillName.setText(skill.getSkillName());
		skillDetail.setText(skill.getSkillDetail());
		skillCategory.setText(findCategoryName(skill.getCategoryId()));

		List<ExecTactics> tactics = new ArrayList<ExecTactics>();
		// Names are wrapped as ExecTactics so the shared row layout can show them in the given
		// order; no lookup is needed because the skill already carries the names.
		for (String s : skill.getIndividualSkillNameList()) {
			ExecTactics tactic = new ExecTactics(s);
			tactics.add(tactic);
		}

		setupTacticsList(tactics);

		View allRound = findViewById(R.id.allRound);
		if (skill.getSkillType() == 2 && !skill.getSkillName().contains("\uff1f\uff1f"))
			allRound.setVisibility(View.VISIBLE);

		View atOrDef = findViewById(R.id.atOrDef);
		if (!skill.getSkillName().contains("\uff1f\uff1f"))
			atOrDef.setVisibility(View.VISIBLE);
		// The background is chosen whether or not the marker is present; only the visibility of
		// atOrDef depends on it.
		if (skill.getSkillTacticsType() == 1)
			atOrDef.setBackgroundResource(R.drawable.lvup_total_ico_eleven);
		else
			atOrDef.setBackgroundResource(R.drawable.lvup_total_ico_element);

		DisplayMetrics displayMetrics = getOwnerActivity().getResources().getDisplayMetrics();
		// On displays narrower than 500 pixels both icons get a left margin of 50 times
		// Utils.getK(), truncated to an int, as in the individual-skill dialog.
		if (displayMetrics.widthPixels < 500) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) atOrDef.getLayoutParams();
			params.leftMargin = (int) (50 * Utils.getK());

			params = (RelativeLayout.LayoutParams) allRound.getLayoutParams();
			params.leftMargin = (int) (50 * Utils.getK());
		}

	}

	private void setupTacticsList(List<ExecTactics> result) {

		ListView list = (ListView) findViewById(R.id.list);
		LinkageSkillDetailAdapter adapter = new LinkageSkillDetailAdapter(this, getOwnerActivity(), R.layout.list_item_exec_tactics, 2131561876,
				result);
		list.setAdapter(adapter);

	}

	/**
	 * Linear search over the categories given to the constructor; the first matching id wins and
	 * no match gives an empty string.
	 */
	private String findCategoryName(int id) {
		String name = "";

		for (Category c : categories) {
			if (c.getCategoryId() == id) {
				return c.getCategoryName();
			}
		}

		return name;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel:
			SoundManager.playSound(22, 1);
			dismiss();
			break;
		}

	}

}
