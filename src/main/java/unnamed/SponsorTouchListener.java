/*
 * Touch handler for a sponsor category tab. On ACTION_DOWN it makes SponsorsActivity show this
 * category with null sponsor data, so the switch happens before the finger lifts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallador.besteleven.sponsor.SponsorsActivity;

public class SponsorTouchListener implements View.OnTouchListener {

    final SponsorsActivity activity ;
    private SponsorCategory category;

    public SponsorTouchListener(SponsorsActivity activity, SponsorCategory category) {
        this.activity = activity ;
        this.category = category;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Move and up events are ignored, so one touch switches the category only once.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            SponsorsActivity.showCategory(activity, category, null);
        }
        // Let the view handle its own click
        return false;
    }
}
