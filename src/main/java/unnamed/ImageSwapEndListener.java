/*
 * Finishes an ImagePairFadeOnlyListener cross-fade: the first image becomes INVISIBLE (4) and the
 * second VISIBLE (0), so the swap no longer depends on alpha alone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ImageSwapEndListener extends AnimatorListenerAdapter
{
    final ImagePairFadeOnlyListener owner;

    ImageSwapEndListener(final ImagePairFadeOnlyListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        this.owner.first.setVisibility(4);
        this.owner.second.setVisibility(0);
    }
}
