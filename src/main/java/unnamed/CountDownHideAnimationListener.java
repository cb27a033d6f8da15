/*
 * Moves a countdown forward one step at a time. When a step's hide animation ends, that step's
 * view is made invisible and the fragment is told to start step index + 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.quiz.CountDownAnimationFragment;

public class CountDownHideAnimationListener extends AnimatorListenerAdapter {

    final CountDownAnimationFragment fragment;
    final int index;
    final View view;

    public CountDownHideAnimationListener(final CountDownAnimationFragment fragment, final View view, final int index) {
        this.fragment = fragment;
        this.view = view;
        this.index = index;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the other views do not
        // shift.
        view.setVisibility(View.INVISIBLE);
        CountDownAnimationFragment.startStep(fragment, index + 1);
    }
}
