package unnamed;

import android.annotation.TargetApi;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;

import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.view.AutoFitTextViewMultiline;

/**
 * Checks whether the text of an auto fit text view fits the available area at a given text size.
 * For more than one line, a static layout is calculated for each try.
 */
public class AutoFitTextLayoutCalculator implements TextFitChecker {
    /** Text view for which we try to fit text. */
    final AutoFitTextViewMultiline view;

    /**
     * Construct the calculator for the given view.
     * @param view text view
     */
    public AutoFitTextLayoutCalculator(AutoFitTextViewMultiline view) {
        this.view = view;
    }

    /**
     * Measures the text as a single line or as a static layout, then checks if it fits the area.
     *
     * @param size text size
     * @param maxSize available area
     * @return -1 if the text fits into the area, 1 otherwise
     */
    @Override
    @TargetApi(16)
    public int checkFit(int size, RectF maxSize) {
        // Starts as "does not fit" so that the early return for too many lines reports 1.
        int result = 1;
        AutoFitTextViewMultiline.getTextPaint(view).setTextSize((float) size);
        String text = view.getText().toString();
        // A max line count of 1 measures one unwrapped line: the height is the font spacing and
        // the width is the measured text.
        boolean single = view.getMaxLines() == 1;
        if (single) {
            AutoFitTextViewMultiline.getAvailableRect(view).bottom = AutoFitTextViewMultiline.getTextPaint(view).getFontSpacing();
            AutoFitTextViewMultiline.getAvailableRect(view).right = AutoFitTextViewMultiline.getTextPaint(view).measureText(text);
        } else {
            StaticLayout layout = new StaticLayout(text, AutoFitTextViewMultiline.getTextPaint(view), AutoFitTextViewMultiline.getWidthLimit(view), Layout.Alignment.ALIGN_NORMAL, AutoFitTextViewMultiline.getLineSpacingMult(view), AutoFitTextViewMultiline.getLineSpacingAdd(view), true);
            // -1 means no line limit; otherwise more lines than allowed fails at any size.
            if (view.getMaxLines() != -1 && layout.getLineCount() > view.getMaxLines()) {
                return result;
            }
            AutoFitTextViewMultiline.getAvailableRect(view).bottom = (float) layout.getHeight();
            // The width is the wrap limit itself, not the widest laid-out line.
            AutoFitTextViewMultiline.getAvailableRect(view).right = (float) AutoFitTextViewMultiline.getWidthLimit(view);
        }
        // Moved to the origin so that contains() compares the measured extent with maxSize from
        // the top-left corner.
        AutoFitTextViewMultiline.getAvailableRect(view).offsetTo(0.0f, 0.0f);
        LogCS.d("MultilineTextRectRIGHT", String.valueOf(AutoFitTextViewMultiline.getAvailableRect(view).right));
        LogCS.d("MultilineTextRectBOTTOM", String.valueOf(AutoFitTextViewMultiline.getAvailableRect(view).bottom));
        // Fits only if the whole measured rect lies inside maxSize, with equal edges counting as
        // inside; an empty maxSize contains nothing, so it reports 1.
        if (maxSize.contains(AutoFitTextViewMultiline.getAvailableRect(view))) {
            result = -1;
        }
        return result;
    }
}
