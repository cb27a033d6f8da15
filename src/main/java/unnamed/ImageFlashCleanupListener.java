/*
 * Last step of the mirrored flash: it removes the white copy from the right image's parent, clears
 * its filter and drawable, and leaves the right image invisible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

class ImageFlashCleanupListener extends AnimatorListenerAdapter {
    final ImageFlashEndListener owner;

    ImageFlashCleanupListener(ImageFlashEndListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        ((ViewGroup) this.owner.owner.rightImage.getParent()).removeView(this.owner.flashView);
        this.owner.flashView.clearColorFilter();
        this.owner.flashView.setImageDrawable(null);
        this.owner.owner.rightImage.setVisibility(View.INVISIBLE);
    }
}
