/*
 * Lets a NumberPicker's text size be set in pixels. setTextSize only stores the value, which
 * defaults to 30. drawChild applies it to each EditText child just before drawing that child, so a
 * new size shows the next time the picker redraws.
 */
package com.zallador.besteleven.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

public class NumberPickerWithResizableText extends NumberPicker {
    
    private int textSize = 30;
    
    // === [CONSTRUCTORS] ============================================================================================= //
    
    public NumberPickerWithResizableText(Context context) {
		super(context);
	}

	public NumberPickerWithResizableText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NumberPickerWithResizableText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
		
	// === [PRIVATE METHODS] ========================================================================================== //
	
	private void applyTextSize(View child) {
		
		// Only EditText children are resized, and the size is in raw pixels (COMPLEX_UNIT_PX), so
		// no density scaling is applied.
		if(child instanceof EditText) {
			((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, getPickerTextSize());
		}
	}
    
	// === [SUPERCLASS METHODS] ======================================================================================= //
	
	public int getPickerTextSize() {
		return textSize;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	@Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		// The size is applied on every child draw, so it replaces any other size set on the
		// EditText in the meantime.
		applyTextSize(child);
        return super.drawChild(canvas, child, drawingTime);
    }

}
