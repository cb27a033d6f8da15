/*
 * Works with the action bar's up indicator in two ways: through methods found by
 * HomeAsUpIndicatorHelper and invoked on the action bar, or, when those are absent, by setting the
 * image on the helper's home icon view.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Reads and sets the action bar's up indicator. The value passed along between calls is the
 * activity's HomeAsUpIndicatorHelper, made on first use.
 */
class DrawableUtils {

    public static Drawable getDrawable(Activity activity) {
        // Resolves the attribute from the activity's theme; a theme without it yields a null
        // drawable.
        TypedArray a = activity.obtainStyledAttributes(new int[] { android.R.attr.homeAsUpIndicator });
        Drawable drawable = a.getDrawable(0);
        // Recycled once the drawable is read, since a TypedArray must not be used after recycle.
        a.recycle();
        return drawable;
    }

    public static Object attachValueWithDrawable(Object inSrc, Activity activity, Drawable drawable, int id) {
        // A non-null inSrc must be a helper returned by an earlier call, or the cast throws
        // ClassCastException.
        HomeAsUpIndicatorHelper helper = inSrc != null ? (HomeAsUpIndicatorHelper) inSrc : new HomeAsUpIndicatorHelper(activity);
        if (helper.setHomeAsUpIndicatorMethod != null) {
            try {
                ActionBar actionBar = activity.getActionBar();
                helper.setHomeAsUpIndicatorMethod.invoke(actionBar, drawable);
                helper.setHomeActionContentDescriptionMethod.invoke(actionBar, id);
            } catch (Exception e) {
                // Any exception from either call is printed and dropped, and the helper is still
                // returned.
                e.printStackTrace();
            }
        } else if (helper.homeIconView != null) {
            // Fallback when no method was found: only the image changes, and the id is not used.
            helper.homeIconView.setImageDrawable(drawable);
        }
        return helper;
    }

    public static Object attachValue(Object inSrc, Activity activity, int id) {
        HomeAsUpIndicatorHelper helper = inSrc != null ? (HomeAsUpIndicatorHelper) inSrc : new HomeAsUpIndicatorHelper(activity);
        // Same method check as above; without the method nothing happens, as there is no home icon
        // fallback for the description.
        if (helper.setHomeAsUpIndicatorMethod != null) {
            try {
                helper.setHomeActionContentDescriptionMethod.invoke(activity.getActionBar(), id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return helper;
    }
}
