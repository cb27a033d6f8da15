/*
 * Text view that, after each measure pass with a positive width, lowers its own text size one
 * pixel at a time until the text fits that width, never going below 6px. The new size is applied
 * in pixel units.
 */
package com.zallador.besteleven.common.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoShrinkTextView extends TextView
{
	private Paint paint = new Paint();

	public AutoShrinkTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		float w = this.getMeasuredWidth();
		if(w > 0)
		{
			shrinkTextToFit();
		}
	}

	// Lowers the text size until the text fits the measured width, but not below 6px.
	private void shrinkTextToFit()
	{
		float size = this.getTextSize();
		do
		{
			float textWidth = measureTextWidth(size);
			int measuredWidth = this.getMeasuredWidth();
			if(measuredWidth >= textWidth)
				break;

			size -= 1;

			// Reaching the floor ends the loop without measuring again. For example, starting at
			// 8px: 7px is still too wide, so 6px is set and used even if the text still overflows.
			if(size <= 6f)
			{
				size = 6f;
			}
		}
		while(size > 6f);

		setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	/**
	 * Only the size comes from pSize. The private paint otherwise keeps its default settings, so
	 * the width is not measured with the view's own paint.
	 */
	float measureTextWidth(float pSize)
	{
		paint.setTextSize(pSize);

		final String text = this.getText().toString();
		float width = paint.measureText(text);

		return width;
	}
}
