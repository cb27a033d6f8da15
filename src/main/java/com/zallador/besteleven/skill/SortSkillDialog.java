/*
 * A three-picker dialog for the left list's skill type, category and tactic. The caller passes the
 * category and tactic arrays and the three labels currently shown. onCreate inflates and scales
 * the layout, then binds and sets up the pickers: each one covers its array's indices and is
 * preselected by finding its label's text. The confirm click listener is created with the dialog
 * and attached at the end of setup, and static accessors expose the pickers and the confirm
 * listener to code outside the class.
 */
package com.zallador.besteleven.skill;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.SortSkillCancelClickListener;
import unnamed.SortSkillOkClickListener;

public class SortSkillDialog extends BaseDialog {

	private Activity activity;

	/**
	 * Labels to preselect; each must equal an entry of its picker's array for findIndex to match.
	 */
	private String firstValue, secondValue, thirdValue;
	private String[] skillTypeValues;
	private String[] secondValues, thirdValues;

	private NumberPickerSkill firstPicker, secondPicker, thirdPicker;
	private Button confirmButton;

	private SortSkillDialog$OnConfirmButtonListener onConfirmListener;

	public static SortSkillDialog$OnConfirmButtonListener getOnConfirmListener(SortSkillDialog dialog) {
		return dialog.onConfirmListener;
	}

	public static NumberPickerSkill getFirstPicker(SortSkillDialog dialog) {
		return dialog.firstPicker;
	}

	public static NumberPickerSkill getSecondPicker(SortSkillDialog dialog) {
		return dialog.secondPicker;
	}

	public static NumberPickerSkill getThirdPicker(SortSkillDialog dialog) {
		return dialog.thirdPicker;
	}

	/**
	 * Only stores its arguments; the picker fields stay null until onCreate has bound the views.
	 */
	public SortSkillDialog(Activity activity, String firstValue, String secondValue, String thirdValue,
						   String[] secondValues, String[] thirdValues) {
		super(activity, R.style.Theme_CoachEleven_Transparent);
		this.activity = activity;

		this.secondValues = secondValues;
		this.thirdValues = thirdValues;

		this.secondValue = secondValue;
		this.firstValue = firstValue;
		this.thirdValue = thirdValue;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_sort_skills);
		// Runs after setContentView because root_dialog exists only once the layout is set.
		Utils.scaleToFit(activity, findViewById(R.id.root_dialog));
		bindViews();
	}

	private void bindViews() {

		firstPicker = (NumberPickerSkill) findViewById(R.id.np_sort_skills_0);
		secondPicker = (NumberPickerSkill) findViewById(R.id.np_sort_linkage_skills_0);
		thirdPicker = (NumberPickerSkill) findViewById(R.id.np_sort_skills_2);
		confirmButton = (Button) findViewById(R.id.ok_btn_dialog);

		firstPicker.setOnClickListener(new SortSkillCancelClickListener(this));

		setupPickers();

	}

	private void setupPickers() {

		// Built in the order filterLeftList reads skillType, so picker values 0, 1 and 2 match the
		// header labels that method sets.
		skillTypeValues = new String[3];
		skillTypeValues[0] = activity.getResources().getString(R.string.skill_used);
		skillTypeValues[1] = activity.getResources().getString(R.string.support_skill_used);
		skillTypeValues[2] = activity.getResources().getString(R.string.head_coach_policy);

		// 18 times the layout helper's factor, truncated to int; for example, a factor of 1.5
		// gives 27.
		int textSize = (int) (18 * Utils.getLayoutHelper().getK(activity));

		firstPicker.setTextSize(textSize);
		// A range of 0 to length - 1 makes each picker value a direct index into its displayed
		// array.
		firstPicker.setMinValue(0);
		firstPicker.setMaxValue(skillTypeValues.length - 1);
		firstPicker.setDisplayedValues(skillTypeValues);
		firstPicker.setValue(findIndex(skillTypeValues, firstValue));
		firstPicker.setWrapSelectorWheel(false);

		secondPicker.setTextSize(textSize);
		secondPicker.setMinValue(0);
		secondPicker.setMaxValue(secondValues.length - 1);
		secondPicker.setDisplayedValues(secondValues);
		secondPicker.setValue(findIndex(secondValues, secondValue));
		secondPicker.setWrapSelectorWheel(false);

		thirdPicker.setTextSize(textSize);
		thirdPicker.setMinValue(0);
		thirdPicker.setMaxValue(thirdValues.length - 1);
		thirdPicker.setDisplayedValues(thirdValues);
		thirdPicker.setValue(findIndex(thirdValues, thirdValue));
		thirdPicker.setWrapSelectorWheel(false);

		// Attached only after every picker is configured.
		confirmButton.setOnClickListener(confirmClickListener);
	}

	public void setOnConfirmListener(SortSkillDialog$OnConfirmButtonListener listener) {
		onConfirmListener = listener;
	}

	/**
	 * A field initializer, so it runs while the dialog is being constructed, before the
	 * constructor body.
	 */
	View.OnClickListener confirmClickListener = new SortSkillOkClickListener(this);

	/**
	 * Returns the first index whose entry equals value, or -1 if none does; value must not be
	 * null, because equals is called on it.
	 */
	private int findIndex(String[] arr, String value) {
		for (int i = 0; i < arr.length; i++) {
			if (value.equals(arr[i]))
				return i;
		}
		return -1;

	}

}
