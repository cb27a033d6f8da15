/*
 * When its animation ends, shows the result layout and sets the sliding panel to GONE. It then
 * removes the view the activity currently records from the given container, and only after that
 * calls onOverlayRemoved.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class RemoveViewAnimListener extends AnimatorListenerAdapter
{
    final GameMatchAnimationActivity activity;
    final ViewGroup container;

    public RemoveViewAnimListener(final GameMatchAnimationActivity activity, final ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        GameMatchAnimationActivity.getResultLayout(this.activity).setVisibility(0);
        GameMatchAnimationActivity.getSlidingPanel(this.activity).setVisibility(8);
        // The view to remove is fetched from the activity at end time, not when this listener was
        // built.
        this.container.removeView(GameMatchAnimationActivity.getRemovedView(this.activity));
        GameMatchAnimationActivity.onOverlayRemoved(this.activity);
    }
}
