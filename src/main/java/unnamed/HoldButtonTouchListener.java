/*
 * Tracks a press on a hold button. On press it marks home-or-back active, posts the reset runnable
 * and disables the view pager for the touched view; on release or cancel it clears the flag,
 * removes the pending reset and re-enables the pager.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallador.besteleven.gacha.GachaActivity;

public class HoldButtonTouchListener implements View.OnTouchListener {

    private final GachaActivity activity;

    public HoldButtonTouchListener(GachaActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            GachaActivity.setHomeOrBackActive(this.activity, true);
            // If the finger is still down after 1000 ms the reset runnable runs; lifting earlier
            // removes it first.
            GachaActivity.getDelayHandler(this.activity).postDelayed(GachaActivity.getResetRunnable(this.activity), 1000 * 1);
            this.activity.enableViewPager(false, v);

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            GachaActivity.setHomeOrBackActive(this.activity, false);
            GachaActivity.getDelayHandler(this.activity).removeCallbacks(GachaActivity.getResetRunnable(this.activity));
            this.activity.enableViewPager(true, null);

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            GachaActivity.setHomeOrBackActive(this.activity, false);
            GachaActivity.getDelayHandler(this.activity).removeCallbacks(GachaActivity.getResetRunnable(this.activity));
            this.activity.enableViewPager(true, null);

        }
        // Returns false so the touched view still receives the event for its own handling.
        return false;
    }
}
