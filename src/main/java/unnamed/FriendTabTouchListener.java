/*
 * Touch handler for one FriendActivity tab that switches to its tab on touch and leaves the event
 * for other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallador.besteleven.friend.FriendActivity;

public class FriendTabTouchListener implements View.OnTouchListener {

    final   FriendActivity activity;
    private FriendTab      tab;


    public FriendTabTouchListener(FriendActivity activity, FriendTab tab) {
        this.activity = activity;
        this.tab = tab;
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Re-selecting the tab that is already current is skipped, so repeated touch events during
        // one gesture do not redo the switch.
        if (!tab.equals(FriendActivity.getCurrentTab(activity))) {
            FriendActivity.selectTab(activity, tab);
        }

        // Returning false leaves the touch unconsumed, so the view's own click and pressed
        // handling still run.
        return false;
    }


}
