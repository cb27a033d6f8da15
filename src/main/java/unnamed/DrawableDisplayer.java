/*
 * Callback that passes a ready drawable to DrawableStateUtils.refreshDrawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableDisplayer implements DrawableCallback {
	public DrawableDisplayer(){}
	
	@Override
	public void onDrawableReady(Drawable drawable) {
		DrawableStateUtils.refreshDrawable(drawable);
	}
}
