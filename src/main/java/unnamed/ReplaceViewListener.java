package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Shows one view, hides another and removes a third from the container
 */
public class ReplaceViewListener extends AnimatorListenerAdapter {
    final GameMatchAnimationActivity activity; // screen activity reference
    final ViewGroup container; // views container

    /**
     * Constructor
     *
     * @param activity  activity reference
     * @param container views container
     */
    public ReplaceViewListener(GameMatchAnimationActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * Notifies the end of an animation. Replace the views and start next step.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Order matters: the new view is shown, the old one hidden, and the third removed, all
        // before onViewReplaced starts the next step.
        GameMatchAnimationActivity.getShownView(activity).setVisibility(View.VISIBLE);
        GameMatchAnimationActivity.getHiddenView(activity).setVisibility(View.INVISIBLE);
        // The container passed in must be the parent of the removed view.
        container.removeView(GameMatchAnimationActivity.getRemovedView(activity));
        GameMatchAnimationActivity.onViewReplaced(activity);
    }
}
