package com.zallador.besteleven.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoshrinkTextView extends TextView {

    /**
     * Paint used to measure the text width outside of the view's own paint.
     */
    private Paint textPaint = new Paint();


    public AutoshrinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getMeasuredWidth() > 0) { // only shrink once a width is known
            shrinkToFit();
        }
    }

    private void shrinkToFit() {
        float desiredTextSize = getTextSize(); // start with the previously set size
        // The limit is 95% of the measured width, truncated; e.g. 201 px allows 190.
        while ((int) (getMeasuredWidth() * 0.95) < measureTextWidth(desiredTextSize)) {
            desiredTextSize--;
            if (desiredTextSize <= 6f) { // lower limit for the text size
                desiredTextSize = 6f;
                break;
            }
        }
        // Applied even when unchanged. The size never grows back, since each pass starts from the
        // current size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, desiredTextSize);
    }

    /**
     * Measures how wide the current text would be at the given text size.
     *
     * @param desiredTextSize The text size to measure.
     * @return The width of the text in pixels.
     */
    float measureTextWidth(float desiredTextSize) {
        textPaint.setTextSize(desiredTextSize);
        float measuredTextWidth = textPaint.measureText(this.getText().toString());
        return measuredTextWidth;
    }
}
