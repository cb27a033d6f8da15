/*
 * Single-method callback interface that is handed a Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract interface DrawableCallback
{
    public abstract void onDrawableReady(Drawable drawable);
}
