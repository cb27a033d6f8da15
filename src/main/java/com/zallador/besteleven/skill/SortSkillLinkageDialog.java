/*
 * A two-picker dialog for the right list's filter: the first picker shows the category names
 * passed in, the second a fixed list of status, executed and not executed. Each picker covers its
 * array's indices and starts on the entry matching the current label text. This keeps the picker
 * values in line with filterRightList's categoryId and executedSort. The confirm listener is
 * created with the dialog and attached once both pickers are set up.
 */
package com.zallador.besteleven.skill;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.SortSkillLinkageOkClickListener;

public class SortSkillLinkageDialog extends BaseDialog {

	private Activity activity;
	/**
	 * firstValue is matched against the categories and secondValue against the status labels.
	 */
	private String firstValue, secondValue;

	/**
	 * Status labels, shown by the second picker.
	 */
	private String[] firstValues;
	private String[] categoryValues;

	private NumberPickerSkill firstPicker, secondPicker;
	private Button confirmButton;

	private SortSkillLinkageDialog$OnConfirmButtonLinkageListener onConfirmListener;

	public static SortSkillLinkageDialog$OnConfirmButtonLinkageListener getOnConfirmListener(SortSkillLinkageDialog dialog) {
		return dialog.onConfirmListener;
	}

	public static NumberPickerSkill getFirstPicker(SortSkillLinkageDialog dialog) {
		return dialog.firstPicker;
	}

	public static NumberPickerSkill getSecondPicker(SortSkillLinkageDialog dialog) {
		return dialog.secondPicker;
	}

	/**
	 * Stores its arguments only; the pickers are bound in onCreate.
	 */
	public SortSkillLinkageDialog(Activity activity, String firstValue, String secondValue, String[] categoryValues) {
		super(activity, R.style.Theme_CoachEleven_Transparent);
		this.activity = activity;

		this.categoryValues = categoryValues;

		this.firstValue = firstValue;
		this.secondValue = secondValue;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_sort_linkage_skills);
		Utils.scaleToFit(activity, findViewById(R.id.root_dialog));
		bindViews();
	}

	private void bindViews() {

		firstPicker = (NumberPickerSkill) findViewById(R.id.np_sort_linkage_skills_0);
		secondPicker = (NumberPickerSkill) findViewById(R.id.np_sort_linkage_skills_1);
		confirmButton = (Button) findViewById(R.id.ok_btn_dialog);

		setupPickers();

	}

	private void setupPickers() {

		firstValues = new String[3];
		// Order matches executedSort: 0 for status (all), 1 for executed, 2 for not executed.
		firstValues[0] = activity.getResources().getString(R.string.status);
		firstValues[1] = activity.getResources().getString(R.string.executed);
		firstValues[2] = activity.getResources().getString(R.string.not_executed);

		int textSize = (int) (18 * Utils.getLayoutHelper().getK(activity));

		firstPicker.setTextSize(textSize);
		firstPicker.setMinValue(0);
		firstPicker.setMaxValue(categoryValues.length - 1);
		firstPicker.setDisplayedValues(categoryValues);
		// The category array's entry 0 is all, so picker value 0 lines up with filterRightList's
		// categoryId 0.
		firstPicker.setValue(findIndex(categoryValues, firstValue));
		firstPicker.setWrapSelectorWheel(false);

		secondPicker.setTextSize(textSize);
		secondPicker.setMinValue(0);
		secondPicker.setMaxValue(firstValues.length - 1);
		secondPicker.setDisplayedValues(firstValues);
		secondPicker.setValue(findIndex(firstValues, secondValue));
		secondPicker.setWrapSelectorWheel(false);

		confirmButton.setOnClickListener(confirmClickListener);
	}

	public void setOnConfirmListener(SortSkillLinkageDialog$OnConfirmButtonLinkageListener listener) {
		onConfirmListener = listener;
	}

	/**
	 * Created during construction and attached at the end of setupPickers.
	 */
	View.OnClickListener confirmClickListener = new SortSkillLinkageOkClickListener(this);

	/**
	 * Same lookup as in SortSkillDialog: the first equal entry or -1, and value must not be null.
	 */
	private int findIndex(String[] arr, String value) {
		for (int i = 0; i < arr.length; i++) {
			if (value.equals(arr[i]))
				return i;
		}
		return -1;

	}

}
