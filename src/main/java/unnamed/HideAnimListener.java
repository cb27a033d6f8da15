/*
 * When its animation ends, sets the result layout to GONE (8) and then calls onResultHidden. The
 * activity is therefore notified only after the layout has stopped taking space.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class HideAnimListener extends AnimatorListenerAdapter
{
    final GameMatchAnimationActivity activity;

    public HideAnimListener(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        GameMatchAnimationActivity.getResultLayout(this.activity).setVisibility(8);
        GameMatchAnimationActivity.onResultHidden(this.activity);
    }
}
