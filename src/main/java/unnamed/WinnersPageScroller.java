/*
 * Fixes every scroll to 300 ms: both startScroll overloads pass 300 as the duration and discard
 * any duration the caller asked for, so a 600 ms request still runs for 300 ms.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

import com.zallador.besteleven.close.winners.scene.WinnersActivity;

public class WinnersPageScroller extends Scroller {
    final WinnersActivity activity;

    public WinnersPageScroller(WinnersActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, 300);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, 300);
    }
}
