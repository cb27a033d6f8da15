/*
 * Inner end listener of ScaleThenFadeListener. When its animator ends, it asks the parent's
 * fragment to run the delayed pair fade on the parent's two views.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

/**
 * Passes otherView first and view second, the reverse of the order in the parent's constructor.
 */
class ScaleThenFadeEndListener extends AnimatorListenerAdapter {

    final ScaleThenFadeListener parent;

    ScaleThenFadeEndListener(ScaleThenFadeListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        SkillAnimationByTurnFragment.callDelayedPairFade(parent.fragment, parent.otherView, parent.view);
    }
}
