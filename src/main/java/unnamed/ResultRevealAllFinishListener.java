/*
 * When its animation finishes, this sets four views given by the caller to VISIBLE (0) in a single
 * callback: two TextViews and two plain Views. All four appear at the same point instead of being
 * revealed one by one.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;
import com.zallador.besteleven.v2game.GameResultActivity;

public class ResultRevealAllFinishListener implements OnAnimationFinish {
    final GameResultActivity activity;
    final TextView firstView;
    final View secondView;
    final View thirdView;
    final TextView fourthView;

    public ResultRevealAllFinishListener(GameResultActivity activity, TextView firstView, View secondView, View thirdView, TextView fourthView) {
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    @Override
    public void onFinish() {
        this.firstView.setVisibility(0);
        this.secondView.setVisibility(0);
        this.thirdView.setVisibility(0);
        this.fourthView.setVisibility(0);
    }
}
