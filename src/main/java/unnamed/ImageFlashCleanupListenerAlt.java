/*
 * Last step of the non-mirrored flash: it removes the white copy from the left image's parent,
 * clears its filter and drawable, and leaves the left image invisible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

class ImageFlashCleanupListenerAlt extends AnimatorListenerAdapter {
    final ImageFlashEndListenerAlt owner;

    ImageFlashCleanupListenerAlt(ImageFlashEndListenerAlt owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        ((ViewGroup) this.owner.owner.leftImage.getParent()).removeView(this.owner.flashView);
        this.owner.flashView.clearColorFilter();
        this.owner.flashView.setImageDrawable(null);
        this.owner.owner.leftImage.setVisibility(View.INVISIBLE);
    }
}
