package com.zallador.besteleven.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.utils.ZenkakuKatakanaToHankakuKatakana;
import com.obrovex.bestelevenplus.R;

import unnamed.AutoFitMode;

/**
 * Class which will resize the text to fit within a fixed area depending on the layout size.
 */
public class AutoFitTextView extends TextView {

    /**
     * Factor applied to the sizes and width read from XML attributes in the three-argument
     * constructor; the setters take pixel values unscaled.
     */
    private static final float scale = Utils.getK();

    private AutoFitMode fitMode;
    private boolean measuring;
    /**
     * Defaults in pixels, used when the attributes are absent; they are scaled as well.
     */
    private int minTextSize = 1; // corresponds to px
    private int maxTextSize = 1000; // corresponds to px
    private int layoutWidth = 0;
    private int lastWidthSpec;
    private boolean convertJapanese = false;

    private int lastHeightSpec;

    /**
     * Constructor
     */
    public AutoFitTextView(final Context context) {
        super(context);
        fitMode = AutoFitMode.None;
    }

    /**
     * Constructor
     */
    public AutoFitTextView(final Context context, final AttributeSet attributeSet) {
        // Delegates with defStyle 0, so both XML constructors read and scale the attributes; the
        // one-argument constructor keeps the raw defaults.
        this(context, attributeSet, 0);
    }


    /**
     * Constructor
     */
    public AutoFitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        fitMode = AutoFitMode.None;

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AutoFitTextView, defStyle, 0);
        maxTextSize = attributes.getDimensionPixelSize(1, maxTextSize);
        // The compound assignment truncates back to int, e.g. 31 × 1.5 = 46.5 becomes 46.
        maxTextSize *= scale;
        minTextSize = attributes.getDimensionPixelSize(0, minTextSize);
        minTextSize *= scale;
        convertJapanese = attributes.getBoolean(2, false);
        if (convertJapanese) {
            TypedArray attrs2 = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.layout_width, // 0
                    android.R.attr.layout_height // 1
            });
            // Without the attribute the width defaults to -1; while it stays negative,
            // fitsLayoutWidth never returns true and all text is converted.
            layoutWidth = attrs2.getDimensionPixelSize(0, -1);
            layoutWidth*=scale;
            attrs2.recycle();
        }
        attributes.recycle();
    }


    /**
     * Resize the text size with specified width and height
     */
    private void resizeText() {
        // If the layout dimensions are available
        if (getWidth() > 0 && getHeight() > 0) {
            // No need to fit the text if there is no place to fit it into
            if (fitMode != AutoFitMode.None) {
                final int targetWidth = getWidth();
                final int targetHeight = getHeight();

                // Stops onMeasure from re-entering resizeText while exceedsArea and the final
                // measure call run.
                measuring = true;

                // Binary search to find the largest font size that can still fit within the specified
                // area
                float high = maxTextSize, low = minTextSize;
                getTextSize();
                // Stops once the range is under half a pixel; from 1 to 1000 that takes 11
                // halvings. low only ever moves to a size that fits.
                while (high - low > 0.5f) {
                    float middle = (high + low) / 2.0f;
                    if (exceedsArea(middle, targetWidth, targetHeight)) {
                        high = middle;
                    } else {
                        low = middle;
                    }
                }

                // Set the text size to the optimum value
                setTextSize(TypedValue.COMPLEX_UNIT_PX, low);

                // Update measurements
                measure(lastWidthSpec, lastHeightSpec);

                measuring = false;
            }
        }
    }

    /**
     * Check whether the text at the given size reaches the specified width or height
     */
    private boolean exceedsArea(final float textSize, final int width, final int height) {
        // Set the text size and measure how big it would be
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // A spec of 0 is UNSPECIFIED with size 0, so the text is measured at its natural size.
        measure(0, 0);

        // If we need to fit both dimensions, the text is too large when either dimension
        // reaches the size allowed
        if (fitMode == AutoFitMode.Both) {
            // Uses >=, so text that exactly fills the bound counts as too large.
            return getMeasuredWidth() >= width || getMeasuredHeight() >= height;
        }

        // Check individual dimensions depending on which mode we are in
        else if (fitMode == AutoFitMode.Width) {
            return getMeasuredWidth() >= width;
        } else {
            return getMeasuredHeight() >= height;
        }
    }

    /**
     * Returns the mode of the width and height specification combined: both, width only, or height
     * only
     */
    private AutoFitMode measureFitMode(final int widthMeasure, final int heightMeasure) {
        // Read the specification mode for the width and height
        final int widthMode = MeasureSpec.getMode(widthMeasure);
        final int heightMode = MeasureSpec.getMode(heightMeasure);

        // Based on the width and height specification, indicate whether we want to fit
        // both dimensions, just the width, or just the height, or none
        return widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY ?
                AutoFitMode.Both : widthMode == MeasureSpec.EXACTLY ?
                AutoFitMode.Width : heightMode == MeasureSpec.EXACTLY ?
                AutoFitMode.Height : AutoFitMode.None;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Specs and mode are recorded only for measures from the layout, not the trial ones made
        // while searching.
        if (!measuring) {
            // Re-calculate the specification modes
            lastWidthSpec = widthMeasureSpec;
            lastHeightSpec = heightMeasureSpec;
            fitMode = measureFitMode(widthMeasureSpec, heightMeasureSpec);

            // Resize the text
            resizeText();
        }
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        // Disable the background before calculating the minimum width so that the actual text
        // size is returned rather than filling the width of the background if one is set
        final Drawable background = getBackground();
        // This goes through the setBackground override below; the original drawable is put back
        // before returning.
        setBackground(null);
        int minWidth = super.getSuggestedMinimumWidth();
        setBackground(background);
        return minWidth;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        // Disable the background before calculating the minimum height so that the actual text
        // size is returned rather than filling the height of the background if one is set
        final Drawable background = getBackground();
        setBackground(null);
        int minHeight = super.getSuggestedMinimumHeight();
        setBackground(background);
        return minHeight;
    }

    @Override
    public void setBackground(Drawable background) {
        // API level 16 itself takes the deprecated setter.
        if (Build.VERSION.SDK_INT > 16) {
            super.setBackground(background);
        } else {
            setBackgroundDrawable(background);
        }
    }

    /**
     * Before layout the width is 0, so resizeText does nothing here.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        // Resize the text
        resizeText();
    }


    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Resize the text if the layout changed
        if (width != oldWidth || height != oldHeight) {
            resizeText();
        }
    }


    public int getMinTextSize() {
        return minTextSize;
    }

    public void setMinTextSize(int minTextSize) {
        this.minTextSize = minTextSize;
        resizeText();
    }

    public int getMaxTextSize() {
        return maxTextSize;
    }

    public void setMaxTextSize(int maxTextSize) {
        this.maxTextSize = maxTextSize;
        resizeText();
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        // During the TextView constructor convertJapanese is still false, so text from XML is not
        // converted. A null text is passed on unconverted.
        super.setText(convertJapanese && text != null ? convertText(text.toString()) : text, type);
    }

    private String convertText(String text) {
        if (fitsLayoutWidth(text)) {
            return text;
        } else {
            return ZenkakuKatakanaToHankakuKatakana.zenkakuKatakanaToHankakuKatakana(text);
        }
    }

    private boolean fitsLayoutWidth(String text) {
        // Measured at the current paint size and compared strictly, so text exactly as wide as the
        // layout width is converted.
        return getPaint().measureText(text) < getLayoutWidth();
    }

    public boolean isConvertJapanese() {
        return convertJapanese;
    }

    public void setConvertJapanese(boolean convertJapanese) {
        this.convertJapanese = convertJapanese;
    }
}
