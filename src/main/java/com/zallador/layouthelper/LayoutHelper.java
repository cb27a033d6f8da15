/*
 * Scales a view hierarchy laid out for a fixed design size so it fits the current display. A
 * single factor is derived from the display metrics and the design width and height given at
 * construction. scaleToFit passes that factor to scaleViewTree, which walks the tree and rewrites
 * each child's layout size, margins, padding and translation, and scales the font size of text
 * views. The getScaled methods reuse the same factor to turn design dimensions into pixel sizes
 * without touching any view.
 */
package com.zallador.layouthelper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LayoutHelper {
    public static final float IPHONE_5_WIDTH_LANDSCAPE = 1136f;
    public static final float IPHONE_5_HEIGHT_LANDSCAPE = 640f;
    public static final float IPHONE_5_WIDTH_PORTRAIT = 640f;
    public static final float IPHONE_5_HEIGHT_PORTRAIT = 1136f;
    /**
     * Design canvas size in the same units as the layout values; both are float divisors in getK,
     * so a zero gives Infinity or NaN rather than an exception.
     */
    private float designWidth;
    private float designHeight;

    /**
     * Protected, so instances come from LayoutHelperFactory in this package or from subclasses.
     */
    protected LayoutHelper(float width, float height) {
        this.designWidth = width;
        this.designHeight = height;
    }

    /**
     * Reads the default display's metrics afresh on every call; the other methods repeat the same
     * lookup.
     */
    public int getDisplayHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public int getDisplayWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

	/**
	 * Compares aspect ratios and returns the smaller of the two axis scales. With a 1136x640
	 * design on a 1920x1080 display, 1.778 >= 1.775, so k = 1080/640 = 1.6875. On a 1280x800
	 * display, 1.6 < 1.775, so k = 1280/1136 ≈ 1.127.
	 */
	public float getK(Activity activity){
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float actualDisplayWidth = metrics.widthPixels;
        float actualDisplayHeight = metrics.heightPixels;
		float ratioActualDisplay = actualDisplayWidth/actualDisplayHeight;
		float ratioDesignDisplay = designWidth/designHeight;
		float k;
		// scale by the dimension that limits the design so it fits the display
		if(ratioActualDisplay >= ratioDesignDisplay)
			k = actualDisplayHeight/designHeight;
		else
			k = actualDisplayWidth/designWidth;
		return k;
	}
    /**
     * Scales by height alone and ignores width, so on a display relatively narrower than the
     * design the scaled width can exceed the screen.
     */
    public float getKForHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float actualDisplayHeight = metrics.heightPixels;
        return actualDisplayHeight / designHeight;
    }

    /**
     * Changes the children of content in place; each call multiplies the current values again, so
     * applying it twice to the same tree compounds the factor.
     */
    public void scaleToFit(View content, Activity context) {
        scaleViewTree(content, getK(context));
    }

	/**
	 * The cast truncates toward zero; with k = 1.6875 and a design width of 1136, the result is
	 * 1917.
	 */
	public int getScaledWidth(Activity activity){
		float k = getK(activity);
		return (int) (designWidth*k); 
	}
    public int getScaledHeight(Activity activity) {
        float k = getK(activity);
        return (int) (designHeight * k);
    }

    /**
     * designHeight is a float, so the division keeps fractions. With an item height of 100, a
     * design height of 640 and a scaled height of 1080, the result is 100/640*1080 = 168.75,
     * truncated to 168.
     */
    public int getScaledItemHeight(Activity activity, int designItemHeight) {
        return (int) ((designItemHeight / designHeight) * getScaledHeight(activity));
    }

    /**
     * For a supported container, rebuilds each child's layout params with scaled values and scales
     * the child's padding and translation. For a TextView, scales its text size. A container's own
     * params and padding are left alone; only its children change.
     */
    private void scaleViewTree(View currentView, float scale) {
        if (currentView instanceof FrameLayout
                || currentView instanceof LinearLayout
                || currentView instanceof RelativeLayout
                || currentView instanceof GridLayout) {
            ViewGroup viewGroup = (ViewGroup) currentView;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (currentView instanceof FrameLayout) {
                    // Assumes each child carries its parent's LayoutParams subclass; any other
                    // type throws ClassCastException.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
                    FrameLayout.LayoutParams newParams = new FrameLayout.LayoutParams(child.getLayoutParams());
                    // Only positive sizes are scaled; MATCH_PARENT and WRAP_CONTENT are negative
                    // constants and pass through unchanged.
                    newParams.height = params.height > 0 ? (int) (params.height * scale) : params.height;
                    newParams.width = params.width > 0 ? (int) (params.width * scale) : params.width;
                    newParams.leftMargin = (int) (params.leftMargin * scale);
                    newParams.rightMargin = (int) (params.rightMargin * scale);
                    newParams.topMargin = (int) (params.topMargin * scale);
                    newParams.bottomMargin = (int) (params.bottomMargin * scale);
                    newParams.gravity = params.gravity;
                    // A negative gravity means none was set; it is replaced with an explicit left
                    // and top gravity.
                    if (newParams.gravity < 0) {
                        newParams.gravity = Gravity.LEFT | Gravity.TOP;
                    }

                    child.setLayoutParams(newParams);
                } else if (currentView instanceof LinearLayout) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child
                            .getLayoutParams();

                    LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(child
                            .getLayoutParams());
                    newParams.height = params.height > 0 ? (int) (params.height * scale) : params.height;
                    newParams.width = params.width > 0 ? (int) (params.width * scale) : params.width;

                    newParams.leftMargin = (int) (params.leftMargin * scale);
                    newParams.rightMargin = (int) (params.rightMargin * scale);
                    newParams.topMargin = (int) (params.topMargin * scale);
                    newParams.bottomMargin = (int) (params.bottomMargin * scale);

                    newParams.gravity = params.gravity;
                    // Weight divides space proportionally, so it is copied unscaled.
                    newParams.weight = params.weight;

                    child.setLayoutParams(newParams);

                } else if (currentView instanceof RelativeLayout) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) child
                            .getLayoutParams();

                    RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(child
                            .getLayoutParams());
                    newParams.height = params.height > 0 ? (int) (params.height * scale) : params.height;
                    newParams.width = params.width > 0 ? (int) (params.width * scale) : params.width;

                    newParams.leftMargin = (int) (params.leftMargin * scale);
                    newParams.rightMargin = (int) (params.rightMargin * scale);
                    newParams.topMargin = (int) (params.topMargin * scale);
                    newParams.bottomMargin = (int) (params.bottomMargin * scale);

                    newParams.alignWithParent = params.alignWithParent;

                    // getRules returns an array indexed by rule verb, so copying each entry by its
                    // index carries every anchor and flag over to the new params.
                    int[] rules = params.getRules();

                    for (int k = 0; k < rules.length; k++)
                        newParams.addRule(k, rules[k]);

                    child.setLayoutParams(newParams);
                } else if(Build.VERSION.SDK_INT >= 14 && currentView instanceof GridLayout){
                    scaleGridChildParams(child, scale);
                }

                // Padding is scaled for every child, including types whose layout params are not
                // rebuilt here.
                child.setPadding((int) (child.getPaddingLeft() * scale),
                        (int) (child.getPaddingTop() * scale),
                        (int) (child.getPaddingRight() * scale),
                        (int) (child.getPaddingBottom() * scale));

                // Translation properties exist from API 11; on older devices any offset stays
                // unscaled.
                if (android.os.Build.VERSION.SDK_INT >= 11) {
                    float translationY = child.getTranslationY();
                    float translationX = child.getTranslationX();

                    child.setTranslationX(translationX * scale);
                    child.setTranslationY(translationY * scale);

                }

                // Only these child types are descended into. A GridLayout child's own children
                // stay unscaled, and a TextView child reaches the text-size branch.
                if (child instanceof FrameLayout || child instanceof LinearLayout
                        || child instanceof TextView || child instanceof RelativeLayout) {
                    scaleViewTree(child, scale);
                }

            }
        }
        // this will scale the text in textview
        else if (currentView instanceof TextView) {
            TextView textView = (TextView) currentView;
            float fontSize = textView.getTextSize();
            // getTextSize returns pixels, so the new size is set in the pixel unit to avoid
            // applying display density a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize * scale);
        }
    }


    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void scaleGridChildParams(View child, float scale) {
        GridLayout.LayoutParams params = (GridLayout.LayoutParams) child
                .getLayoutParams();

        GridLayout.LayoutParams newParams = new GridLayout.LayoutParams(child
                .getLayoutParams());
        newParams.height = params.height > 0 ? (int) (params.height * scale) : params.height;
        newParams.width = params.width > 0 ? (int) (params.width * scale) : params.width;

        newParams.leftMargin = (int) (params.leftMargin * scale);
        newParams.rightMargin = (int) (params.rightMargin * scale);
        newParams.topMargin = (int) (params.topMargin * scale);
        newParams.bottomMargin = (int) (params.bottomMargin * scale);

        // Row and column specs define cell placement and are carried over unchanged.
        newParams.columnSpec = params.columnSpec;
        newParams.rowSpec = params.rowSpec;

        child.setLayoutParams(newParams);
    }

	/**
	 * Ignores the design size and uses fixed thresholds: an aspect ratio at or above 1.5 scales by
	 * height/480, otherwise by width/720. A 1920x1080 display gives 1.78 >= 1.5, so k = 1080/480 =
	 * 2.25.
	 */
	public float getOldK(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		float width = metrics.widthPixels;
		float height = metrics.heightPixels;
		
		float k = 1;
		float kT = (float) 1.5;

		if (width / height >= kT)
			k = height / 480;
		else
			k = width / 720;
		return k;
	}
}
