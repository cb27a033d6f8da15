/*
 * Plays a pair of frame animations on two side views found inside a given view. Both animations
 * are started with a duration of 1500. Completion is reported through the optional listener only
 * when the first target's animation ends. A flipped run uses the temp side views with their roles
 * swapped.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.GameAnimHelper;

public final class TwoSideAnimRunnable implements Runnable {
    final View view;
    final boolean flipped;
    final AnimationDrawable firstFrames;
    final AnimationDrawable secondFrames;
    final Handler handler;
    final CustomGameAnimListener listener;

    public TwoSideAnimRunnable(View view, boolean flipped, AnimationDrawable firstFrames, AnimationDrawable secondFrames, Handler handler, CustomGameAnimListener listener) {
        this.view = view;
        this.flipped = flipped;
        this.firstFrames = firstFrames;
        this.secondFrames = secondFrames;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void run() {
        // With a null view, nothing is shown and the listener is never called.
        if (this.view != null) {
            View firstTarget = this.view.findViewById(R.id.firstSide);
            View secondTarget = this.view.findViewById(R.id.secondSide);
            // When flipped, secondSideTemp becomes the first target and firstSideTemp the second,
            // and the first target is brought to front. When not flipped, the second side is
            // brought to front.
            if (this.flipped) {
                firstTarget = this.view.findViewById(R.id.secondSideTemp);
                secondTarget = this.view.findViewById(R.id.firstSideTemp);
                firstTarget.bringToFront();
            } else {
                secondTarget.bringToFront();
            }
            firstTarget.setVisibility(0);
            secondTarget.setVisibility(0);
            Utils.setBackgroundToView(firstTarget, this.firstFrames);
            Utils.setBackgroundToView(secondTarget, this.secondFrames);
            // The second target is mirrored horizontally (x scale -1) so that its frames face the
            // other way.
            Utils.scaleShape(secondTarget, -1.0f, 1.0f);
            GameAnimHelper.startDrawableAnimationAndStopItAfter(this.handler, secondTarget, this.secondFrames, 1500, null);
            // Only this call carries the finish listener. Both animations use the same duration,
            // so its end marks the end of the pair.
            GameAnimHelper.startDrawableAnimationAndStopItAfter(this.handler, firstTarget, this.firstFrames, 1500, new TwoSideAnimFinishListener(this));
        }
    }
}
