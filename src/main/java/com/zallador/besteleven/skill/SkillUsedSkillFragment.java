/*
 * Shows two tabbed lists built from one AllSkill passed in the fragment arguments: the left lists
 * individual skills and the right lists linkage skills grouped by category. onCreateView binds the
 * views, fills both adapters with the unfiltered data and seeds the header text arrays. Tapping a
 * header opens a sort dialog whose pickers are preselected by matching those stored texts.
 * Filtering enters through refreshLeftList and refreshRightList, which rebuild a list from
 * allSkill, refill the adapter, rewrite the header labels and store them back into the text
 * arrays, so the next dialog opens on the current choice. Every click first passes the host
 * activity's click gate.
 */
package com.zallador.besteleven.skill;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AllSkill;
import com.zallador.besteleven.api.model.Category;
import com.zallador.besteleven.api.model.IndividualSkillList;
import com.zallador.besteleven.api.model.LinkageSkill;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.SkillUsedFragmentClickListener;
import unnamed.SortSkillConfirmListener;
import unnamed.SortSkillLinkageConfirmListener;

public class SkillUsedSkillFragment extends BaseFragment implements View.OnClickListener {

	private RelativeLayout leftPanel, rightPanel, rightEmptyView;
	private ListView leftListView, rightListView;
	private Button leftTabButton, rightTabButton;
	private AllSkill allSkill;

	/**
	 * Current label of each left header cell (skill type, category, tactic), kept in step with the
	 * views so showLeftSortDialog can preselect its pickers by text.
	 */
	private String[] leftHeaderTexts = new String[3];
	/**
	 * Current right header labels: index 0 is the category, index 1 the executed status.
	 */
	private String[] rightHeaderTexts = new String[2];
	private LinearLayout leftHeader, rightHeader;

	/**
	 * Static way in to the private filterRightList, using the linkage dialog's index scheme:
	 * categoryId 0 for all or n for the nth category, and executedSort 0 for all, 1 for executed,
	 * any other value for not executed.
	 */
	public static void refreshRightList(SkillUsedSkillFragment fragment, int categoryId, int executedSort) {
		fragment.filterRightList(categoryId, executedSort);
	}

	/**
	 * Static way in to the private filterLeftList; the arguments use the same indices as the
	 * arrays built in showLeftSortDialog.
	 */
	public static void refreshLeftList(SkillUsedSkillFragment fragment, int skillType, int categoryId, int position) {
		fragment.filterLeftList(skillType, categoryId, position);
	}

	/**
	 * Stores the AllSkill under the key SkillList, the same key onCreateView reads back.
	 */
	public static BaseFragment getInstance(AllSkill allSkill) {
		BaseFragment bf = new SkillUsedSkillFragment();
		Bundle b = new Bundle();
		b.putSerializable("SkillList", allSkill);
		bf.setArguments(b);
		return bf;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);

		View v = inflater.inflate(R.layout.fragment_used_skills, container, false);
		v.setOnClickListener(new SkillUsedFragmentClickListener(this));

		Utils.scaleToFit(getActivity(), v);

		// bind views in fragment
		bindViews(v);

		// left list
		SkillUsedLeftAdapter leftAdapter = new SkillUsedLeftAdapter(getActivity());
		// leftListView and rightListView are assigned only in bindViews, so these calls rely on
		// bindViews having run just above.
		leftListView.setAdapter(leftAdapter);

		// right list
		SkillUsedRightAdapter rightAdapter = new SkillUsedRightAdapter(getActivity());
		rightListView.setAdapter(rightAdapter);

		// allSkill must be set before both addData calls and before any filter or dialog, since
		// all of them read it.
		allSkill = (AllSkill) getArguments().getSerializable("SkillList");

		leftAdapter.addData(allSkill.getAppData().getIndividualSkillList(), allSkill.getAppData().getCategoryList(),
				allSkill);

		// The right list starts grouped by category with a placeholder for each empty category,
		// the same result filterRightList gives for all categories and all statuses.
		rightAdapter.addData(buildRightList(), allSkill.getAppData().getCategoryList());

		// left header buttons
		leftHeader = (LinearLayout)v.findViewById(R.id.skill_used_header_size);
		((TextView) leftHeader.getChildAt(1)).setText(getString(R.string.span_all));
		leftHeader.setOnClickListener(this);

		// right header buttons
		rightHeader = (LinearLayout)v.findViewById(R.id.linkage_skill_header_size);
		((TextView) rightHeader.getChildAt(0)).setText(getString(R.string.span_all));
		rightHeader.setOnClickListener(this);

		// localize default headers texts
		leftHeaderTexts[0] = getString(R.string.skill_used);
		leftHeaderTexts[1] = getString(R.string.span_all);
		leftHeaderTexts[2] = getString(R.string.used_on_tactics);

		// Likewise entry 0 of the linkage dialog's category and status arrays.
		rightHeaderTexts[0] = getString(R.string.span_all);
		rightHeaderTexts[1] = getString(R.string.status);

		return v;
	}

	/**
	 * Orders all linkage skills by the category list and adds a LinkageSkill(true, categoryId) for
	 * each category that has none, so every category gets at least one row; a skill whose category
	 * id matches no category is left out. Example: with categories A and B and skills only in A,
	 * the result is A's skills followed by one placeholder for B.
	 */
	private List<LinkageSkill> buildRightList() {
		List<LinkageSkill> list = new ArrayList<LinkageSkill>();
		List<LinkageSkill> listTemp;
		for (Category category : allSkill.getAppData().getCategoryList()) {
			listTemp = new ArrayList<LinkageSkill>();
			for (LinkageSkill linkageSkill : allSkill.getAppData().getLinkageSkillList()) {
				if (linkageSkill.getCategoryId() == category.getCategoryId())
					listTemp.add(linkageSkill);
			}
			if (listTemp.size() == 0)
				listTemp.add(new LinkageSkill(true, category.getCategoryId()));
			list.addAll(listTemp);
		}
		return list;
	}

	/**
	 * Same grouping as buildRightList, but over an already filtered list; it scans the whole input
	 * once per category.
	 */
	private List<LinkageSkill> groupByCategory(List<LinkageSkill> input) {
		List<LinkageSkill> list = new ArrayList<LinkageSkill>();
		List<LinkageSkill> listTemp;
		for (Category category : allSkill.getAppData().getCategoryList()) {
			listTemp = new ArrayList<LinkageSkill>();
			for (LinkageSkill linkageSkill : input) {
				if (linkageSkill.getCategoryId() == category.getCategoryId())
					listTemp.add(linkageSkill);
			}
			if (listTemp.size() == 0)
				listTemp.add(new LinkageSkill(true, category.getCategoryId()));
			list.addAll(listTemp);
		}
		return list;
	}

	private void bindViews(View v) {
		leftTabButton = (Button) v.findViewById(R.id.left_tab_button);
		rightTabButton = (Button) v.findViewById(R.id.right_tab_button);

		leftListView = (ListView) v.findViewById(R.id.skill_used_skill_listview);
		rightListView = (ListView) v.findViewById(R.id.skill_used_skill_listview_tab_two);

		leftPanel = (RelativeLayout)v.findViewById(R.id.skill_used_skill_layout);
		rightPanel = (RelativeLayout)v.findViewById(R.id.skill_used_skill_layout_tab_two);
		rightEmptyView = (RelativeLayout)v.findViewById(R.id.empty_use_root);

		// The left tab starts selected; onClick ignores taps on whichever tab is selected.
		leftTabButton.setSelected(true);
		leftTabButton.setOnClickListener(this);
		rightTabButton.setOnClickListener(this);

	}

	private void showRightPanel() {
		leftPanel.setVisibility(View.GONE);
		rightPanel.setVisibility(View.VISIBLE);
	}

	private void showLeftPanel() {
		leftPanel.setVisibility(View.VISIBLE);
		rightPanel.setVisibility(View.GONE);
	}

	/**
	 * Filters individual skills by three indices from the left dialog, and a skill is kept only if
	 * it passes each active filter. skillType is compared directly with the skill's type (0 keeps
	 * all), categoryId is 1-based into the category list (0 keeps all), and position indexes the
	 * combined tactic array built in showLeftSortDialog.
	 */
	private void filterLeftList(int skillType, int categoryId, int position) {

		List<IndividualSkillList> list = new ArrayList<IndividualSkillList>();
		for (IndividualSkillList skill : allSkill.getAppData().getIndividualSkillList()) {

			if (categoryId != 0) {
				// categoryId - 1 turns the picker index, whose entry 0 is all, into a category
				// list index.
				if (skill.getCategoryId() != allSkill.getAppData().getCategoryList().get(categoryId - 1).getCategoryId())
					continue;
			}

			if (skillType != 0) {
				if (skill.getSkillType() != skillType)
					continue;
			}

			// Position 0 keeps all skills, 1 to offenceCount picks an offence tactic, and higher
			// values pick a defence tactic after the offence count is subtracted. Example with 3
			// offence tactics: position 2 is offence index 1, and position 5 is defence index 5 -
			// 1 - 3 = 1.
			if (position == 0) {
				list.add(skill);
			} else if (position < allSkill.getAppData().getTacticsInfo().getOffenceTacticsList().size() + 1) {
				// offence
				for (int offenceId : skill.getExecTacticsIdList()) {
					if (offenceId == allSkill.getAppData().getTacticsInfo().getOffenceTacticsList().get(position - 1).getTacticsId()) {
						list.add(skill);
						// One matching tactic id is enough; break keeps the skill from being added
						// twice.
						break;
					}
				}
			} else {
				// defence
				int shift = allSkill.getAppData().getTacticsInfo().getOffenceTacticsList().size();
				for (int defenceId : skill.getExecTacticsIdList()) {
					if (defenceId == allSkill.getAppData().getTacticsInfo().getDefenceTacticsList().get(position - 1 - shift).getTacticsId()) {
						list.add(skill);
						break;
					}
				}
			}
		}

		((SkillUsedLeftAdapter)leftListView.getAdapter()).refillData(list);
		// Jumps back to the first row of the refilled list.
		leftListView.setSelection(0);

		((SimpleAutoFitTextView) leftHeader.getChildAt(1)).setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.getK() * 20);
		// The header children must be SimpleAutoFitTextView instances or these casts fail; each
		// label's size is reset to Utils.getK() * 20 before its text changes and callOnMeasure is
		// called after.
		if (categoryId == 0) {
			((TextView) leftHeader.getChildAt(1)).setText(getString(R.string.span_all));
		} else {
			((TextView) leftHeader.getChildAt(1)).setText(allSkill.getAppData().getCategoryList().get(categoryId - 1)
					.getCategoryName());
		}
		((SimpleAutoFitTextView) leftHeader.getChildAt(1)).callOnMeasure();

		((SimpleAutoFitTextView) leftHeader.getChildAt(2)).setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.getK() * 20);
		if (position == 0) {
			((TextView) leftHeader.getChildAt(2)).setText(getString(R.string.used_on_tactics));
		} else if (position < allSkill.getAppData().getTacticsInfo().getOffenceTacticsList().size() + 1) {
			// offence
			((TextView) leftHeader.getChildAt(2)).setText(allSkill.getAppData().getTacticsInfo().getOffenceTacticsList()
					.get(position - 1).getTacticsName());
		} else {
			// defence
			int shift = allSkill.getAppData().getTacticsInfo().getOffenceTacticsList().size();
			((TextView) leftHeader.getChildAt(2)).setText(allSkill.getAppData().getTacticsInfo().getDefenceTacticsList()
					.get(position - 1 - shift).getTacticsName());
		}
		((SimpleAutoFitTextView) leftHeader.getChildAt(2)).callOnMeasure();

		((SimpleAutoFitTextView) leftHeader.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.getK() * 20);
		// A skillType other than 0, 1 or 2 leaves the previous label in place.
		if (skillType == 0) {
			((TextView) leftHeader.getChildAt(0)).setText(getString(R.string.skill_used));
		} else if (skillType == 1) {
			((TextView) leftHeader.getChildAt(0)).setText(getString(R.string.support_skill_used));
		} else if (skillType == 2) {
			((TextView) leftHeader.getChildAt(0)).setText(getString(R.string.head_coach_policy));
		}
		((SimpleAutoFitTextView) leftHeader.getChildAt(0)).callOnMeasure();

		// Saves the new labels so the next left dialog preselects these choices.
		leftHeaderTexts[0] = ((TextView) leftHeader.getChildAt(0)).getText().toString();
		leftHeaderTexts[1] = ((TextView) leftHeader.getChildAt(1)).getText().toString();
		leftHeaderTexts[2] = ((TextView) leftHeader.getChildAt(2)).getText().toString();

	}

	/**
	 * Filters linkage skills by category (0 for all, otherwise a 1-based index) and by executed
	 * state (0 for all, 1 for executed only, any other value for not executed only).
	 */
	private void filterRightList(int categoryId, int executedSort) {

		// The empty view is hidden first and shown again only if the filter leaves nothing.
		rightEmptyView.setVisibility(View.GONE);

		List<LinkageSkill> list = new ArrayList<LinkageSkill>();

		for (LinkageSkill skill : allSkill.getAppData().getLinkageSkillList()) {

			if (categoryId != 0) {
				if (skill.getCategoryId() != allSkill.getAppData().getCategoryList().get(categoryId - 1).getCategoryId())
					continue;
			}

			if (executedSort == 0) {
				list.add(skill);
			} else if (executedSort == 1) {
				if (skill.isExecuted())
					list.add(skill);
			} else {
				if (!skill.isExecuted())
					list.add(skill);
			}
		}

		// Only the all-categories result is regrouped with placeholders. A single category, or an
		// empty result, goes to the adapter as is, so an empty result leaves the list empty beside
		// the visible empty view.
		if (categoryId == 0 && list.size() > 0) {
			((SkillUsedRightAdapter)rightListView.getAdapter()).refillData(groupByCategory(list));
		} else {
			((SkillUsedRightAdapter)rightListView.getAdapter()).refillData(list);
		}

		rightListView.setSelection(0);

		((SimpleAutoFitTextView) rightHeader.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.getK() * 20);
		// The empty view's category label mirrors the header's category label.
		if (categoryId == 0) {
			((TextView) rightHeader.getChildAt(0)).setText(getString(R.string.span_all));
			((TextView)findViewById(R.id.empty_use_category_text)).setText(getString(R.string.span_all));
		} else {
			((TextView) rightHeader.getChildAt(0)).setText(allSkill.getAppData().getCategoryList().get(categoryId - 1)
					.getCategoryName());
			((TextView)findViewById(R.id.empty_use_category_text)).setText(allSkill.getAppData().getCategoryList().get(categoryId - 1)
					.getCategoryName());
		}
		((SimpleAutoFitTextView) rightHeader.getChildAt(0)).callOnMeasure();

		if (executedSort == 0) {
			((TextView) rightHeader.getChildAt(1)).setText(getString(R.string.status));
		} else if (executedSort == 1) {
			((TextView) rightHeader.getChildAt(1)).setText(getString(R.string.executed));
		} else {
			((TextView) rightHeader.getChildAt(1)).setText(getString(R.string.not_executed));
		}

		if(list.size() == 0) {
			rightEmptyView.setVisibility(View.VISIBLE);
		}

		// Saved so showRightSortDialog can preselect these choices.
		rightHeaderTexts[0] = ((TextView) rightHeader.getChildAt(0)).getText().toString();
		rightHeaderTexts[1] = ((TextView) rightHeader.getChildAt(1)).getText().toString();

	}

	/**
	 * Builds picker arrays whose indices match what filterLeftList expects. category has all at 0
	 * and then each category name; offence has used_on_tactics at 0, offence tactic names at 1 to
	 * n, then the defence tactic names. The current header texts go in as the preselected values.
	 */
	private void showLeftSortDialog() {

		String[] category = new String[allSkill.getAppData().getCategoryList().size() + 1];
		category[0] = getActivity().getString(R.string.span_all);
		for (int i = 0; i < allSkill.getAppData().getCategoryList().size(); i++) {
			category[i + 1] = allSkill.getAppData().getCategoryList().get(i).getCategoryName();
		}

		String[] offence = new String[allSkill.getAppData().getTacticsInfo().getOffenceTacticsList().size()
				+ allSkill.getAppData().getTacticsInfo().getDefenceTacticsList().size() + 1];
		offence[0] = getActivity().getString(R.string.used_on_tactics);

		for (int i = 0; i < allSkill.getAppData().getTacticsInfo().getOffenceTacticsList().size(); i++) {
			offence[i + 1] = allSkill.getAppData().getTacticsInfo().getOffenceTacticsList().get(i).getTacticsName();
		}

		// Defence names start right after the offence names; with 3 offence tactics the first
		// defence name is at index 4.
		int shift = allSkill.getAppData().getTacticsInfo().getOffenceTacticsList().size() + 1;
		for (int i = 0; i < allSkill.getAppData().getTacticsInfo().getDefenceTacticsList().size(); i++) {
			offence[i + shift] = allSkill.getAppData().getTacticsInfo().getDefenceTacticsList().get(i).getTacticsName();
		}

		SortSkillDialog dialog = new SortSkillDialog(getActivity(), leftHeaderTexts[0], leftHeaderTexts[1],
				leftHeaderTexts[2], category, offence);
		dialog.setOnConfirmListener(new SortSkillConfirmListener(this));
		dialog.show();

	}

	/**
	 * Only the category array is built here; SortSkillLinkageDialog builds the status choices
	 * itself.
	 */
	private void showRightSortDialog() {

		String[] category = new String[allSkill.getAppData().getCategoryList().size() + 1];
		category[0] = getActivity().getString(R.string.span_all);
		for (int i = 0; i < allSkill.getAppData().getCategoryList().size(); i++) {
			category[i + 1] = allSkill.getAppData().getCategoryList().get(i).getCategoryName();
		}

		SortSkillLinkageDialog dialog = new SortSkillLinkageDialog(getActivity(), rightHeaderTexts[0], rightHeaderTexts[1],
				category);
		dialog.setOnConfirmListener(new SortSkillLinkageConfirmListener(this));
		dialog.show();

	}

	@Override
	public void onClick(View v) {

		// The host must be a SkillTableActivity or this cast fails. Clicks are dropped while
		// getCanClick is false, and each handled click calls disableClickFor(500L) before acting.
		if(! ((SkillTableActivity)getActivity()).getCanClick())
			return;
		((SkillTableActivity)getActivity()).disableClickFor(500L);

		switch (v.getId()) {
			case R.id.left_tab_button: {
				// A tap on the tab that is already selected does nothing, not even the sound.
				if (v.isSelected())
					break;
				SoundManager.playSound(21, 1f);
				v.setSelected(true);
				rightTabButton.setSelected(false);
				showLeftPanel();
				break;
			}
			case R.id.right_tab_button: {
				if (v.isSelected())
					break;
				SoundManager.playSound(21, 1f);
				v.setSelected(true);
				leftTabButton.setSelected(false);
				showRightPanel();
				break;
			}
			case R.id.skill_used_header_size: {
				SoundManager.playSound(21, 1f);
				showLeftSortDialog();
				break;
			}
			case R.id.linkage_skill_header_size: {
				SoundManager.playSound(21, 1f);
				showRightSortDialog();
				break;
			}
		}

	}

}
