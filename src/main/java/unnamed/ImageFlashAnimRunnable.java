/*
 * Plays one frame animation on a target view while an image pulses with a white flash. When
 * mirrored, the user-side view gets the first drawable, the left image is hidden and the right
 * image pulses. Otherwise the target view gets the right drawable flipped horizontally, the right
 * image is hidden and the left image pulses. The flash is a temporary ImageView copying the
 * pulsing image's drawable and layout params; it is tinted white and faded in while both it and
 * the image scale from 1 to 1.15 over 200 ms. ImageFlashEndListener or ImageFlashEndListenerAlt
 * then shrinks them back and removes the copy, while an ImageFlashRelay listener forwards the
 * frame animation's end to the caller's listener.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.GameAnimHelper;

public final class ImageFlashAnimRunnable implements Runnable {

    final Handler handler;
    final AnimationDrawable drawable;
    final CustomGameAnimListener listener;
    final ImageView leftImage;
    final ImageView rightImage;
    final View rootView;
    final AnimationDrawable rightDrawable;
    /**
     * True selects the user-side frame view, the first drawable and a flash on the right image;
     * false selects the target view, rightDrawable and a flash on the left image.
     */
    final boolean mirrored;

    public ImageFlashAnimRunnable(View rootView, boolean mirrored, AnimationDrawable drawable, ImageView leftImage, AnimationDrawable rightDrawable, ImageView rightImage, Handler handler, CustomGameAnimListener listener) {
        this.rootView = rootView;
        this.mirrored = mirrored;
        this.drawable = drawable;
        this.leftImage = leftImage;
        this.rightDrawable = rightDrawable;
        this.rightImage = rightImage;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void run() {
        // With a null root view nothing runs, so neither the flash cleanup nor the caller's
        // listener ever happens.
        if (this.rootView != null) {
            View target = this.rootView.findViewById(R.id.frame_anim_view_target);
            if (this.mirrored) {
                target = this.rootView.findViewById(R.id.frame_anim_view_user);
            }
            ImageView flashImage;
            target.setVisibility(View.VISIBLE);
            if (this.mirrored) {
                Utils.setBackgroundToView(target, this.drawable);
                // The image on the opposite side of the one that will flash is hidden.
                this.leftImage.setVisibility(View.INVISIBLE);
            } else {
                Utils.setBackgroundToView(target, this.rightDrawable);
                // Flips the target horizontally; the mirrored branch leaves its scale as is.
                Utils.scaleShape(target, -1, 1);
                this.rightImage.setVisibility(View.INVISIBLE);
            }
            if (this.mirrored) {
                // The copy is added to the same parent as the right image and reuses its layout
                // params, so it takes the same layout slot.
                flashImage = new ImageView(this.rightImage.getContext());
                ((ViewGroup) this.rightImage.getParent()).addView(flashImage);
                flashImage.setLayoutParams(this.rightImage.getLayoutParams());
                flashImage.setImageDrawable(this.rightImage.getDrawable());
                // Multiplying by white keeps each channel and adding white pushes it to 255, so
                // every pixel turns solid white while keeping its alpha; a pixel of (40, 80, 120)
                // becomes (255, 255, 255).
                flashImage.setColorFilter(new LightingColorFilter(Color.WHITE, Color.WHITE));
                // Starts invisible; the fade call below, with arguments 0, 1, 100, 100, brings it
                // up.
                flashImage.setAlpha(0f);
                GameAnimHelper.startDrawableAnimationAndStopItAfter(this.handler, target, this.drawable, 1500, new ImageFlashRelayFirst(this));
                AnimUtils.scaleShape(flashImage, 1, 1.15f, 200, null);
                AnimUtils.fadeSingleAnim(flashImage, 0, 1, 100, 100, null);
                // Only the real image's scale carries the end listener that reverses the pulse and
                // removes the copy; the copy's own scale and fade have none.
                AnimUtils.scaleShape(this.rightImage, 1, 1.15f, 200, new ImageFlashEndListener(this, flashImage));
                // Returning here keeps the non-mirrored block below from running as well.
                return;
            }
            // Same flash as above, built on the left image and paired with rightDrawable on the
            // target view.
            flashImage = new ImageView(this.leftImage.getContext());
            ((ViewGroup) this.leftImage.getParent()).addView(flashImage);
            flashImage.setLayoutParams(this.leftImage.getLayoutParams());
            flashImage.setImageDrawable(this.leftImage.getDrawable());
            flashImage.setColorFilter(new LightingColorFilter(Color.WHITE, Color.WHITE));
            flashImage.setAlpha(0f);
            GameAnimHelper.startDrawableAnimationAndStopItAfter(this.handler, target, this.rightDrawable, 1500, new ImageFlashRelaySecond(this));
            AnimUtils.scaleShape(flashImage, 1, 1.15f, 200, null);
            AnimUtils.fadeSingleAnim(flashImage, 0, 1, 100, 100, null);
            // ImageFlashEndListenerAlt holds the copy so its later cleanup can remove it from the
            // left image's parent.
            AnimUtils.scaleShape(this.leftImage, 1, 1.15f, 200, new ImageFlashEndListenerAlt(this, flashImage));
        }
    }

}
