/*
 * Finishes an ImagePairFadeListener cross-fade: the first image becomes INVISIBLE (4) and the
 * second VISIBLE (0), so the swap no longer depends on alpha alone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ImageSwapListener extends AnimatorListenerAdapter
{
    final ImagePairFadeListener owner;

    ImageSwapListener(final ImagePairFadeListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        this.owner.first.setVisibility(4);
        this.owner.second.setVisibility(0);
    }
}
