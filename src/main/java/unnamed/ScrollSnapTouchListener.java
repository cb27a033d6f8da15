package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.GameLogDialog;
import com.zallador.besteleven.view.FBTScrollView;

/**
 * Snaps the header row to the nearest, minimum or maximum position when the touch ends.
 */
public class ScrollSnapTouchListener implements View.OnTouchListener {
    /**
     * Snaps the header row to a grid when the finger lifts. All events are consumed, but only
     * ACTION_UP moves the row.
     */
    final GameLogDialog dialog; // dialog reference
    final View view; // header row view
    final FBTScrollView scrollView; // scroll view

    /**
     * Constructor
     *
     * @param dialog     game log dialog
     * @param view       header row view
     * @param scrollView scroll view
     */
    public ScrollSnapTouchListener(GameLogDialog dialog, View view, FBTScrollView scrollView) {
        this.dialog = dialog;
        this.view = view;
        this.scrollView = scrollView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int yPos = (int) event.getY();

        // make sure the header row snaps back on nearest, maximum or minimum position
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                // set the header row in the nearest position
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // Above or below the limits, the margin is set one pixel inside the limit instead
                // of being snapped.
                if (yPos < GameLogDialog.getHeaderMargin(dialog)) {    // Minimum
                    p.topMargin = GameLogDialog.getHeaderMargin(dialog) + 1;
                }
                else if (yPos > GameLogDialog.getMaxTopMargin(dialog)) {    // Maximum
                    p.topMargin = GameLogDialog.getMaxTopMargin(dialog) - 1;
                } else {
                    // Rounds down to a grid of 40k steps offset by 16k. With k = 1 and yPos = 100:
                    // (100 - 16) % 40 = 4, so the margin becomes 96.
                    p.topMargin = yPos - (int) (yPos - 16.0F * Utils.getK()) % (int) (40.0F * Utils.getK());
                }

                GameLogDialog.scrollDialogTo(dialog, scrollView, p.topMargin);

                break;
        }
        // Returning true consumes every event, so v's own touch handling never runs.
        return true;
    }
}
