/*
 * A NumberPicker whose EditText children get a pixel text size of 18 scaled by Utils.getK(). Every
 * addView overload and every drawChild call applies the size again, so children added by any route
 * are covered and are resized on each draw. Child views that are not EditText are passed through
 * unchanged.
 */
package com.zallador.besteleven.skill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.zallador.besteleven.utils.Utils;

@SuppressLint("NewApi")
public class NumberPickerSkill extends NumberPicker {

	/**
	 * Starts at 18 scaled by Utils.getK(), so getK() must already be set when the picker is built;
	 * it is read only through getTextSize_2 and written only through setTextSize.
	 */
	private int textSize = (int) (18 * Utils.getK());

	public NumberPickerSkill(Context context) {
		super(context);
	}

	public NumberPickerSkill(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NumberPickerSkill(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * COMPLEX_UNIT_PX makes the value raw pixels, so no further density scaling is applied; a
	 * getK() of 1.5 gives 27 pixels.
	 */
	private void applyTextSize(View v) {
		if (v instanceof EditText) {
			((EditText) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, 18 * Utils.getK());
		}
	}

	@Override
	public void addView(View v) {
		super.addView(v);
		applyTextSize(v);
	}

	@Override
	public void addView(View v, int index, ViewGroup.LayoutParams params) {
		super.addView(v, index, params);
		applyTextSize(v);
	}

	@Override
	public void addView(View v, ViewGroup.LayoutParams params) {
		super.addView(v, params);
		applyTextSize(v);
	}

	@Override
	public void addView(View v, int index) {
		super.addView(v, index);
		applyTextSize(v);
	}

	@Override
	public void addView(View v, int width, int height) {
		super.addView(v, width, height);
		applyTextSize(v);
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		// Runs before each child is drawn, so the size is applied again on every draw pass.
		applyTextSize(child);
		return super.drawChild(canvas, child, drawingTime);
	}

	public int getTextSize_2() {
		return textSize;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}
}
