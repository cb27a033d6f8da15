/*
 * Jumps a drawable straight to its current state, skipping any state-change animation in progress.
 */
package unnamed;

import android.graphics.drawable.Drawable;

class DrawableStateUtils {
    public static void refreshDrawable(Drawable d) {
        d.jumpToCurrentState();
    }
}
