package unnamed;

import android.graphics.drawable.Drawable;

class DrawableUtils2 {
    public static void refreshDrawable(Drawable d) {
        d.jumpToCurrentState();
    }
}
