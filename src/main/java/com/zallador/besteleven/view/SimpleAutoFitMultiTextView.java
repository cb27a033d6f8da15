/*
 * SimpleAutoFitMultiTextView is a multi-line TextView whose setHeight sets a height limit instead
 * of a fixed height. After each measure, if the lines times the line height exceed that limit, it
 * lowers the text size by 1 px and measures again until the text fits. callOnMeasure repeats the
 * fit with the last recorded specs.
 */
package com.zallador.besteleven.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class SimpleAutoFitMultiTextView extends TextView {

	private int lastWidthSpec = -1;
	private int lastHeightSpec = -1;

	public SimpleAutoFitMultiTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SimpleAutoFitMultiTextView(Context context) {
		super(context);
	}

	public SimpleAutoFitMultiTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Does nothing until a measure has run with a limit set, because the specs are recorded only
	 * when maxHeight is not -1.
	 */
	public void callOnMeasure() {
		if (lastWidthSpec != -1 && lastHeightSpec != -1)
			this.measure(lastWidthSpec, lastHeightSpec);
	}

	/**
	 * -1 means no limit. The override does not call super, so TextView never fixes the view's
	 * height.
	 */
	private int maxHeight = -1;

	@Override
	public void setHeight(int pixels) {
		this.maxHeight = pixels;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (maxHeight != -1) {
			lastWidthSpec = widthMeasureSpec;
			lastHeightSpec = heightMeasureSpec;
			Layout layout = this.getLayout();
			if (layout != null) {
				// With 3 lines, a line height of 20 and a limit of 50, height is 60, so the size
				// drops by 1 px and measuring repeats until the text fits. There is no lower size
				// bound.
				int height = getLayout().getLineCount() * getLineHeight();
				// Shrink the text until all lines fit into the max height
				if (getLayout().getLineCount() > 0 && maxHeight < height) {
					this.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							this.getTextSize() - 1);
					this.measure(widthMeasureSpec, heightMeasureSpec);
				}
			}
		}
	}

}
