/*
 * Last step of FadeOutPanelListener: once the first panel's cover has faded out, sets it to
 * INVISIBLE (4), so it keeps its layout space but is no longer drawn.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

class FadeOutPanelEndListener extends AnimatorListenerAdapter
{
    final FadeOutPanelListener owner;

    FadeOutPanelEndListener(final FadeOutPanelListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        GameMatchAnimationActivity.getFirstPanelCover(this.owner.activity).setVisibility(4);
    }
}
