/*
 * Ending step of TargetTeamSlideInRunnable's animation: when that animation ends, it calls
 * onSlideInFinished on the activity held by the owner.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

class SlideInEndListener extends AnimatorListenerAdapter
{
    final TargetTeamSlideInRunnable owner;

    SlideInEndListener(final TargetTeamSlideInRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        GameMatchAnimationActivity.onSlideInFinished(this.owner.activity);
    }
}
