/*
 * Implements DrawableProvider by forwarding each call, with its arguments unchanged, to the static
 * DrawableUtils method of the same name and returning its result.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public class ActivityDrawableHelper implements DrawableProvider {

    /**
     * Because this constructor is private, it can only be reached through the public one, so
     * callers must pass a DrawableHelperAccess.
     */
    private ActivityDrawableHelper() {}

    // Lets code outside this class reach the private constructor.
    public ActivityDrawableHelper(DrawableHelperAccess access) {
        this();
    }

    @Override
    public Drawable getDrawable(final Activity activity) {
        return DrawableUtils.getDrawable(activity);
    }

    @Override
    public Object attachValueWithDrawable(final Object inSrc, Activity activity, Drawable drawable, int id) {
        return DrawableUtils.attachValueWithDrawable(inSrc, activity, drawable, id);
    }

    @Override
    public Object attachValue(final Object inSrc, final Activity activity, final int id) {
        return DrawableUtils.attachValue(inSrc, activity, id);
    }
}
