/*
 * Switches the ranking activity to this listener's fixed side on every touch event on the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallador.besteleven.areacup.AreaGameRankingActivity;

public class RankTouchListener implements View.OnTouchListener {

    final AreaGameRankingActivity activity;

    private RankSide rank;

    public RankTouchListener(AreaGameRankingActivity activity, RankSide rank) {
        this.activity = activity;
        this.rank = rank;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        AreaGameRankingActivity.showSide(activity, rank);
        // Returning false leaves the event unconsumed, so the view's own click and touch handling
        // still runs.
        return false;
    }
}
