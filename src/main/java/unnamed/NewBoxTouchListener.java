/*
 * Touch listener that switches the new-box screen to the tab for the option fixed at construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallador.besteleven.newbox.NewBoxActivity;

public class NewBoxTouchListener implements View.OnTouchListener {

    final NewBoxActivity activity;
    private NewBoxType option;

    public NewBoxTouchListener(final NewBoxActivity activity, final NewBoxType option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        NewBoxActivity.setCurrentTab(activity, option);
        // Returning false leaves the touch unconsumed, so the view's own handling, such as clicks,
        // still runs.
        return false;
    }
}
