/*
 * SimpleAutoFitTextView is a single-line TextView that ellipsizes at the end. After each measure
 * it checks whether the last line has ellipsized characters and, if so, lowers the text size by 1
 * px and measures again until none remain. It records the last measure specs so that callOnMeasure
 * can refit after new text is set, as PlayerLayout.setPlayerOtherData does.
 */
package com.zallador.besteleven.view;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class SimpleAutoFitTextView extends TextView {

	private int lastWidthSpec = -1;
	private int lastHeightSpec = -1;

	/**
	 * Single line with end ellipsis is set in every constructor because the fit loop detects
	 * overflow only through the ellipsis count.
	 */
	public SimpleAutoFitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine();
		setEllipsize(TextUtils.TruncateAt.END);
	}

	public SimpleAutoFitTextView(Context context) {
		super(context);
		setSingleLine();
		setEllipsize(TextUtils.TruncateAt.END);
	}

	public SimpleAutoFitTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		setSingleLine();
		setEllipsize(TextUtils.TruncateAt.END);
	}

	/**
	 * Calls onMeasure directly with the last specs. It does nothing before the first measure.
	 */
	public void callOnMeasure() {
		if (lastWidthSpec != -1 && lastHeightSpec != -1)
			this.onMeasure(lastWidthSpec, lastHeightSpec);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		lastWidthSpec = widthMeasureSpec;
		lastHeightSpec = heightMeasureSpec;
		Layout layout = this.getLayout();
		if (layout != null) {
			// Shrink the text while the last line is ellipsized
			if (getLayout().getLineCount() > 0
					&& getLayout().getEllipsisCount(getLayout().getLineCount() - 1) > 0) {
				// Each recursion removes 1 px, so 30 px text needing 26 px recurses four times.
				// There is no lower size bound.
				this.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						this.getTextSize() - 1);
				this.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		}
	}

}
