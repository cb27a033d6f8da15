/*
 * Picks a pixel text size at which the view's text fits its measured bounds, on top of the
 * typewriter animation it inherits. Text, size, line and bounds changes all lead to
 * fitTextToBounds, which stores the measured width in widthLimit. findFittingSize then either
 * looks the answer up in a cache keyed by text length or steps down from the requested size with
 * the size tester, which reads this view's paint, rect, width limit and line spacing through the
 * static accessors. The result goes to the superclass setTextSize, so the requested size in
 * currentTextSize stays the starting point for every later fit. fitTextToBounds does nothing until
 * initialize has set initialized.
 */
package com.zallador.besteleven.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.ViewDebug;
import android.widget.TextView;

import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import unnamed.AutoFitTextLayoutCalculator;
import unnamed.TextFitChecker;

public class AutoFitTextViewMultiline extends AnimatedTextView {

    private static final float scale = Utils.getK();

    private RectF availableRect;
    /**
     * Maps a text length to the pixel size found for it. A stored 0 reads as absent, since
     * SparseIntArray.get returns 0 for a missing key. It is cleared when the requested size, the
     * bounds or the cache setting change.
     */
    private SparseIntArray sizeCache;
    private int maxLines;
    private TextPaint textPaint;
    private boolean initialized;
    private int widthLimit;
    private float lineSpacingMult;
    private float lineSpacingAdd;
    private float minTextSize;
    /**
     * Requested size in pixels that each search starts from; only the setTextSize overrides and
     * initialize write it, never the fitted result.
     */
    private float currentTextSize;
    private boolean sizeCacheEnabled;
    private int layoutWidth;
    private int layoutHeight;

    private RectF limitRect;

    // indicates whether the text was set through animateText
    private boolean textIsAnimated;


    /**
     * Built during field initialization with this view; it reaches the view's private state
     * through the static accessors below.
     */
    private final TextFitChecker sizeTester = new AutoFitTextLayoutCalculator(this);

    // Accessors used by the size tester
    public static TextPaint getTextPaint(AutoFitTextViewMultiline view) {
        return view.textPaint;
    }

    public static RectF getAvailableRect(AutoFitTextViewMultiline view) {
        return view.availableRect;
    }

    public static int getWidthLimit(AutoFitTextViewMultiline view) {
        return view.widthLimit;
    }

    public static float getLineSpacingMult(AutoFitTextViewMultiline view) {
        return view.lineSpacingMult;
    }

    public static float getLineSpacingAdd(AutoFitTextViewMultiline view) {
        return view.lineSpacingAdd;
    }

    public AutoFitTextViewMultiline(Context context) {
        super(context);
        availableRect = new RectF();
        this.lineSpacingMult = 1.0F;
        this.lineSpacingAdd = 0.0F;
        this.minTextSize = 10.0F;
        this.sizeCacheEnabled = true;
        layoutWidth = 0;
        layoutHeight = 0;
        textIsAnimated = false;
        initialize(context, (AttributeSet) null);
    }

    public AutoFitTextViewMultiline(Context context, AttributeSet attrs) {
        super(context, attrs);
        availableRect = new RectF();
        lineSpacingMult = 1.0F;
        lineSpacingAdd = 0.0F;
        minTextSize = 10.0F;
        sizeCacheEnabled = true;
        layoutWidth = 0;
        layoutHeight = 0;
        textIsAnimated = false;
        initialize(context, attrs);
    }

    public AutoFitTextViewMultiline(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        availableRect = new RectF();
        lineSpacingMult = 1.0F;
        lineSpacingAdd = 0.0F;
        minTextSize = 10.0F;
        sizeCacheEnabled = true;
        layoutWidth = 0;
        layoutHeight = 0;
        textIsAnimated = false;
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        this.textPaint = new TextPaint(this.getPaint());
        currentTextSize = getTextSize();
        limitRect = new RectF();
        sizeCache = new SparseIntArray();
        if (maxLines == 0) {
            // no value was assigned during construction
            maxLines = -1;
        }
        // The XML layout_width and layout_height are read in pixels, with -1 when absent, then
        // multiplied by the Utils.getK() scale and truncated into the int fields.
        if (attrs != null) {
            TypedArray attrs2 = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.layout_width, // 0
                    android.R.attr.layout_height // 1
            });
            layoutWidth = attrs2.getDimensionPixelSize(0, -1);
            layoutWidth *= scale;
            layoutHeight = attrs2.getDimensionPixelSize(1, -1);
            layoutHeight *= scale;
            attrs2.recycle();
        }
        initialized = true;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Cleared after super.setText so getText reports the newly set text from here on; the fit
        // itself reads getText(), since findFittingSize takes its cache key from there.
        textIsAnimated = false;
        // don't adjust text size while text is being animated
        if (!mIsBeingAnimated) {
            fitTextToBounds(text == null ? "" : text.toString());
        }
    }

    @Override
    public void animateText(CharSequence text) {
        // Set before fitting so getText, and with it the cache key, uses the full text to be
        // revealed rather than a typed prefix; the no-argument animateText then restarts the
        // reveal at index 0 without clearing the shown text.
        textIsAnimated = true;
        setAnimText(text);
        fitTextToBounds(text.toString());
        super.animateText();
    }

    @Override
    @ViewDebug.CapturedViewProperty
    public CharSequence getText() {
        // While the text was set by animateText, this returns the whole target string, so the fit
        // and callers see the final text instead of the partly typed one.
        return textIsAnimated ? super.getAnimText() : super.getText();
    }

    @Override
    public void setTextSize(float size) {
        // Stored as given, as pixels with no unit conversion, unlike setTextSize(int, float); the
        // cache is cleared because its sizes were found from the old starting size.
        currentTextSize = size;
        sizeCache.clear();
        fitTextToBounds(getText().toString());
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        autoFit();
    }

    @Override
    public int getMaxLines() {
        // -1 means no line limit was set; 1 after either single-line call.
        return maxLines;
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();
        maxLines = 1;
        autoFit();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        if (singleLine) {
            maxLines = 1;
        } else {
            maxLines = -1;
        }
        autoFit();
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        maxLines = lines;
        autoFit();
    }

    @Override
    public void setTextSize(int unit, float size) {
        Context c = getContext();
        Resources r;
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        // Converts to pixels with the display metrics, e.g. COMPLEX_UNIT_DIP 12 at density 2.0
        // gives 24; without a Context the system resources supply the metrics.
        currentTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        sizeCache.clear();
        fitTextToBounds(getText().toString());
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        // Kept for the size tester only; no refit happens here, so new spacing takes effect at the
        // next fit.
        lineSpacingMult = mult;
        lineSpacingAdd = add;
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        autoFit();
    }

    private void autoFit() {
        fitTextToBounds(getText().toString());
    }

    private void fitTextToBounds(String text) {
        if (initialized) {

            // Truncated to an int, e.g. 23.6 becomes 23. Measured width and height are 0 before
            // the first layout pass.
            int startSize = (int) currentTextSize;
            int maxHeight = getMeasuredHeight();
            widthLimit = getMeasuredWidth();
            int heightLimit = maxHeight;

            // The left and top of limitRect stay 0, so right and bottom equal the available width
            // and height.
            limitRect.right = widthLimit;
            limitRect.bottom = heightLimit;

            LogCS.d("Multiline - mWidthLimit", String.valueOf(widthLimit));
            LogCS.d("Multiline - heightLimit", String.valueOf(heightLimit));


            int optimalTextSize = findFittingSize(startSize, (int)minTextSize, sizeTester, limitRect);
            // The superclass call skips this class's setTextSize overrides, so currentTextSize
            // keeps the requested size instead of being lowered to the fitted one.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, optimalTextSize);
        }
    }

    public void enableSizeCache(boolean enable) {
        // Switching the cache either way drops all stored sizes and refits at once.
        sizeCacheEnabled = enable;
        sizeCache.clear();
        fitTextToBounds(getText().toString());
    }

    private int findFittingSize(int startSize, int minSize, TextFitChecker tester, RectF availableRect) {
        int fittingSize;
        if (!sizeCacheEnabled) {
            fittingSize = searchFittingSize(startSize, minSize, tester, availableRect);
        } else {
            String text = getText().toString();
            // Texts of equal length share one cached size, e.g. "ABCDE" and "Goals" both use key
            // 5, even if they measure differently.
            int key = text == null ? 0 : text.length();
            fittingSize = sizeCache.get(key);
            if (fittingSize == 0) {
                fittingSize = searchFittingSize(startSize, minSize, tester, availableRect);
                sizeCache.put(key, fittingSize);
            }
        }

        return fittingSize;
    }

    /**
     * Steps down from the start size until the tester reports that the text fits.
     */
    private static int searchFittingSize(int start, int minSize, TextFitChecker tester, RectF availableRect) {
        int size = start;
        int lastBest = start;
        int upper = start;

        // A negative or zero result from checkFit returns the size just tested, while a positive
        // one records it in lastBest and steps down by one. The loop ends once upper drops below
        // minSize: with start 12, minSize 10 and every check positive, sizes 12, 11, 10 and 9 are
        // tested and 9 is returned.
        while (true) {
            if (minSize > upper) {
                size = lastBest;
                break;
            }
            int midValCmp = tester.checkFit(size, availableRect);
            LogCS.d("Multiline - midValCmp", String.valueOf(midValCmp));
            if (midValCmp < 0) {
                break;
            }
            if (midValCmp <= 0) {
                return size;
            }
            lastBest = size;
            upper = size--;
        }

        LogCS.d("Multiline - lastBest", String.valueOf(size));
        return size;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        // While animating, every typed character changes the text; skipping the fit keeps the size
        // chosen in animateText.
        if (!mIsBeingAnimated) {
            autoFit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cleared first because cached sizes belong to the old bounds; a refit follows only when
        // the width or height really changed.
        sizeCache.clear();
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            autoFit();
        }
    }
}
