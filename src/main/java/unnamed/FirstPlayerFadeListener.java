/*
 * Makes the overlay view visible when the 0-to-1 alpha fade started in FirstPlayerAnimListener
 * ends, so visibility is set only after that fade completes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

class FirstPlayerFadeListener extends AnimatorListenerAdapter {

    final FirstPlayerAnimListener parent;

    FirstPlayerFadeListener(FirstPlayerAnimListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SkillAnimationByTurnFragment.getOverlayView(parent.parent.parent.fragment).setVisibility(View.VISIBLE);
    }
}
