/*
 * Waits for the animator it is attached to to end, then hands the fragment and both stored views
 * to callPairFade, so the paired fade begins only after that earlier animation is over; the views
 * are passed in the order they were stored.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class FadeViewsListener extends AnimatorListenerAdapter {

    final SkillAnimationByTurnFragment fragment;
    final View firstView;
    final View secondView;

    public FadeViewsListener(SkillAnimationByTurnFragment fragment, View firstView, View secondView)
    {
        this.fragment = fragment;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        SkillAnimationByTurnFragment.callPairFade(fragment, firstView, secondView);
    }
}
