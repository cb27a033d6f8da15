/*
 * SimpleZenkakuToHankakuTextView is a single-line, end-ellipsized TextView that fits its text in
 * two stages. On the first overflow it replaces the text with the ZenkakuKatakanaToHankakuKatakana
 * result. If the text still overflows, it lowers the size by 1 px per pass until the last line has
 * no ellipsized characters.
 */
package com.zallador.besteleven.view;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.zallador.besteleven.utils.ZenkakuKatakanaToHankakuKatakana;

public class SimpleZenkakuToHankakuTextView extends TextView {

	private int lastWidthSpec = -1;
	private int lastHeightSpec = -1;
	/**
	 * Set once and never reset. After the first conversion, any later text that overflows goes
	 * straight to shrinking and is not converted.
	 */
	private boolean katakanaConverted = false;

	public SimpleZenkakuToHankakuTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine();
		setEllipsize(TextUtils.TruncateAt.END);
	}

	public SimpleZenkakuToHankakuTextView(Context context) {
		super(context);
		setSingleLine();
		setEllipsize(TextUtils.TruncateAt.END);
	}

	public SimpleZenkakuToHankakuTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		setSingleLine();
		setEllipsize(TextUtils.TruncateAt.END);
	}

	/**
	 * Repeats the fit with the last specs. It does nothing before the first measure.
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
			// When the last line is ellipsized, convert katakana once, then shrink the text
			if (getLayout().getLineCount() > 0
					&& getLayout().getEllipsisCount(
							getLayout().getLineCount() - 1) > 0) {
				// On the first overflow, only the text changes and measuring repeats. The size
				// drops (for example 30 to 29 px) only if the converted text is still ellipsized.
				if (!katakanaConverted) {
					this.setText(ZenkakuKatakanaToHankakuKatakana
							.zenkakuKatakanaToHankakuKatakana(this.getText()
									.toString()));
					katakanaConverted = true;
				}else
					this.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							this.getTextSize() - 1);
				this.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		}
	}

}
