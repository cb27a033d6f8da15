/*
 * Declares how to get a Drawable for an Activity and two index-based operations that return an
 * Object.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable getDrawable(Activity activity);

    Object attachValue(Object value, Activity activity, int index);

    Object attachValueWithDrawable(Object value, Activity activity, Drawable drawable, int index);
}
