/*
 * After the fade-out that SubstitutionAnimationTask starts, sets that task's chronometer GONE;
 * FragmentRecycleTask makes it visible again for the next event.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * AnimationListener used by SubstitutionAnimationTask.
 * Hides chronometer when fade-out animation ends.
 */
class SubstitutionChronoHideListener extends AnimatorListenerAdapter {
    final SubstitutionAnimationTask task;

    SubstitutionChronoHideListener(SubstitutionAnimationTask task) {
        this.task = task;
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        task.chronometer.setVisibility(View.GONE);
    }
}
