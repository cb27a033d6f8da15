/*
 * Last step of FadeInPanelListener: once the second panel's cover has faded out, sets it to
 * INVISIBLE (4), so it keeps its layout space but is no longer drawn.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

class FadeInPanelEndListener extends AnimatorListenerAdapter
{
    final FadeInPanelListener owner;

    FadeInPanelEndListener(final FadeInPanelListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        GameMatchAnimationActivity.getSecondPanelCover(this.owner.activity).setVisibility(4);
    }
}
