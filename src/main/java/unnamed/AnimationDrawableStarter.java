/*
 * Makes every third child of the activity's tile container visible. For children tagged 444 that
 * are FrameLayouts with an AnimationDrawable background, it also starts that frame animation.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class AnimationDrawableStarter implements Runnable
{
    final GameMatchAnimationActivity activity;

    public AnimationDrawableStarter(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Tiles sit at every third child, starting at index 1
        for (int i = 1; i < GameMatchAnimationActivity.getTileContainer(this.activity).getChildCount(); i += 3) {
            final View child = GameMatchAnimationActivity.getTileContainer(this.activity).getChildAt(i);
            // Every visited child is shown (0 is VISIBLE), whatever its tag or type.
            child.setVisibility(0);
            // The instanceof check comes first, so the cast and unboxing only touch FrameLayouts,
            // and each of those must carry an Integer tag here.
            if (child instanceof FrameLayout && (int)((FrameLayout)child).getTag() == 444) {
                final Drawable background = ((FrameLayout)child).getBackground();
                // A tile whose background is not a frame animation stays shown but static.
                if (!(background instanceof AnimationDrawable)) {
                    continue;
                }
                ((AnimationDrawable)background).start();
            }
        }
    }
}
