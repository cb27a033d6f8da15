/*
 * Scheduled by BlinkTilesRunnable for the child next to a blinking tile. When run, it paints that
 * view opaque white (-1 in ARGB) and then fades it from alpha 1 to 0 with arguments 0 and 70 and
 * no end listener.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.utils.AnimUtils;

class TileFadeRunnable implements Runnable
{
    final BlinkTilesRunnable owner;
    final View view;

    TileFadeRunnable(final BlinkTilesRunnable owner, final View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setBackgroundColor(-1);
        AnimUtils.fadeSingleAnim(this.view, 1.0f, 0.0f, 0, 70, null);
    }
}
