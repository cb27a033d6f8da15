/*
 * Blinks the tiles of the activity's tile container in one pass over every third child, starting
 * at index 1. Tiles tagged 444 get a frame-animation background from one of two activity arrays
 * and start it. The child right after each such tile is faded by a TileFadeRunnable. Tiles tagged
 * 333 turn white and blink once, and other tags are skipped.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class BlinkTilesRunnable implements Runnable
{
    final GameMatchAnimationActivity activity;
    /**
     * Chooses the animation array: 999 selects the primary array, and any other value selects the
     * secondary one.
     */
    final int index;

    public BlinkTilesRunnable(final GameMatchAnimationActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        int n = 0;
        // n counts the visited tiles, so for child i = 3n + 1 the slot i / 3 equals n; for example
        // child 7 gives 7 / 3 = 2 and n = 2, so both index forms reach the same slot.
        for (int i = 1; i < GameMatchAnimationActivity.getTileContainer(this.activity).getChildCount(); i += 3, ++n) {
            // Every visited child must carry an Integer tag, because it is unboxed without a null
            // check.
            final int intValue = (int)GameMatchAnimationActivity.getTileContainer(this.activity).getChildAt(i).getTag();
            if (intValue == 444) {
                if (this.index == 999) {
                    // A null slot leaves the tile's background unchanged and also skips the start
                    // call below.
                    if (GameMatchAnimationActivity.getPrimaryAnimations(this.activity)[i / 3] != null) {
                        Utils.setBackgroundToView(GameMatchAnimationActivity.getTileContainer(this.activity).getChildAt(i), GameMatchAnimationActivity.getPrimaryAnimations(this.activity)[i / 3]);
                    }
                }
                else if (GameMatchAnimationActivity.getSecondaryAnimations(this.activity)[i / 3] != null) {
                    Utils.setBackgroundToView(GameMatchAnimationActivity.getTileContainer(this.activity).getChildAt(i), GameMatchAnimationActivity.getSecondaryAnimations(this.activity)[i / 3]);
                }
                if (this.index == 999) {
                    if (GameMatchAnimationActivity.getPrimaryAnimations(this.activity)[i / 3] != null) {
                        GameMatchAnimationActivity.getPrimaryAnimations(this.activity)[n].start();
                    }
                }
                else if (GameMatchAnimationActivity.getSecondaryAnimations(this.activity)[i / 3] != null) {
                    GameMatchAnimationActivity.getSecondaryAnimations(this.activity)[n].start();
                }
                // The neighbouring child is handed to a TileFadeRunnable posted on the activity's
                // handler with a 105 ms delay, so its fade begins after the frame animation has
                // started.
                final View child = GameMatchAnimationActivity.getTileContainer(this.activity).getChildAt(i + 1);
                GameMatchAnimationActivity.getHandler(this.activity).postDelayed(new TileFadeRunnable(this, child), 105L);
            }
            else {
                if (intValue != 333) {
                    continue;
                }
                // -1 is opaque white in ARGB; AnimUtils then runs a single blink on the tile with
                // no end listener.
                GameMatchAnimationActivity.getTileContainer(this.activity).getChildAt(i).setBackgroundColor(-1);
                AnimUtils.singleBlinkView(GameMatchAnimationActivity.getTileContainer(this.activity).getChildAt(i), 200, 0.0f, 1.0f, null);
            }
        }
    }
}
