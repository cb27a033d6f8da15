/*
 * Turns touches on a selected player view into a drag or a removal. A touch that moves far enough
 * starts a platform drag of the view, and a touch that lifts removes the view through the
 * activity. The down position is kept in fields between events so each move can be measured from
 * it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;
import com.zallador.besteleven.utils.OnSmartTouchListener;

public class TradeScoutDragTouchListener
        extends OnSmartTouchListener {

    final TradeScoutPlayerSelectActivity activity;
    
    private float downX;
    private float downY;

    public TradeScoutDragTouchListener(TradeScoutPlayerSelectActivity activity, int interval) {
        super(interval);
        this.activity = activity;
    }

    @Override
    public boolean onSmartTouch(View v, MotionEvent event) {
        boolean response = false;
        float newX, newY;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                response = true;
                break;
            case MotionEvent.ACTION_MOVE:
                newX = event.getX();
                newY = event.getY();

                // start dragging only after the finger moved far enough
                if (Math.abs(newX - downX) > 15f || Math.abs(newY - downY) > 15f) {
                    // A move of more than 15 pixels on either axis starts a drag, for example from
                    // a down at (100, 100) to (110, 120), which is 20 vertically; only a view
                    // group with a child is dragged, and otherwise the event is not consumed.
                    if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) {
                        // The clip label and plain text both carry the view's tag as a string, and
                        // the view itself is passed as the drag's local state.
                        ClipData.Item item = new ClipData.Item(String.valueOf(v.getTag()));
                        String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                        ClipData dragData = new ClipData(String.valueOf(v.getTag()), clipDescription, item);

                        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(v);
                        response = v.startDrag(dragData,
                                myShadow,
                                v,
                                0);
                    }
                } else {
                    // Small moves are still consumed, so later events keep coming to this view
                    // until one passes the threshold.
                    response = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger removes the view with true as the flag, whereas the drop
                // runnable passes false; the start point is then reset.
                TradeScoutPlayerSelectActivity.removePlayerView(activity, v, true);
                downX = 0;
                downY = 0;

                response = true;
                break;
        }
        // Actions other than down, move and up, such as cancel, return false.
        return response;
    }

}
