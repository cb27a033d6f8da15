/*
 * Second phase of the non-mirrored flash, run when the left image's 200 ms scale-up ends. It
 * shrinks the white copy from 1.15 back to 1 and fades it out over 100 ms, then shrinks the left
 * image back over 150 ms. Only that last scale carries ImageFlashCleanupListenerAlt, which removes
 * the copy.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.zallador.besteleven.utils.AnimUtils;

class ImageFlashEndListenerAlt extends AnimatorListenerAdapter {
    final ImageFlashAnimRunnable owner;
    final ImageView flashView;

    ImageFlashEndListenerAlt(ImageFlashAnimRunnable owner, ImageView flashView) {
        this.owner = owner;
        this.flashView = flashView;
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        AnimUtils.scaleShape(this.flashView, 1.15f, 1, 200, null);
        AnimUtils.fadeSingleAnim(this.flashView, 1, 0, 100);
        AnimUtils.scaleShape(this.owner.leftImage, 1.15f, 1, 150, new ImageFlashCleanupListenerAlt(this));
    }

}
