package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * AnimationListener used by SkillTurnAnimationTask.
 * Hides the chronometer view when fading out animation ends.
 */
class ChronometerHideListener extends AnimatorListenerAdapter {
    final SkillTurnAnimationTask task;

    ChronometerHideListener(SkillTurnAnimationTask task) {
        this.task = task;
    }

    /**
     * Sets the chronometer to GONE after the fade, so it stops taking layout space instead of
     * lingering at alpha 0.
     */
    @Override
    public void onAnimationEnd(Animator anim) {
        this.task.chronometer.setVisibility(View.GONE);
    }
}
