/*
 * DrawableProvider that supplies no drawable: getDrawable returns null, and both attach methods
 * hand back the value they were given, ignoring the activity, drawable and image index.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public class NullImageLoadCallback implements DrawableProvider {

    private NullImageLoadCallback(){}

    /**
     * The marker argument is ignored; it only makes this public constructor distinct from the
     * private one.
     */
    public NullImageLoadCallback(DrawableProviderMarker marker) {
        this();
    }

    @Override
    public Drawable getDrawable(Activity activity) {
        return null;
    }

    @Override
    public Object attachValueWithDrawable(Object value, Activity activity, Drawable drawable, int imageIndex) {
        return value;
    }

    @Override
    public Object attachValue(Object value, Activity activity, int imageIndex) {
        return value;
    }
}
