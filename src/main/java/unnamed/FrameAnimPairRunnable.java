/*
 * Plays two frame animations side by side inside a root view when the runnable runs, usually after
 * being posted to a handler. The mirrored flag picks which pair of views is used and which one is
 * raised to the front. Each drawable becomes a view background, and the second view is flipped
 * horizontally. Both animations are then started through GameAnimHelper with a 1500 ms argument.
 * Only the animation started second gets a relay listener (FramePairRelayFirst or
 * FramePairRelaySecond), and that relay forwards completion to the caller's listener when one was
 * given.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.GameAnimHelper;

public final class FrameAnimPairRunnable implements Runnable {

    final Handler handler;
    final AnimationDrawable firstDrawable;
    final CustomGameAnimListener listener;
    final AnimationDrawable secondDrawable;
    final View rootView;
    /**
     * Picks the alternate view pair, decides which view is brought to front, and decides which
     * animation reports completion.
     */
    final boolean mirrored;

    public FrameAnimPairRunnable(View rootView, boolean mirrored, AnimationDrawable firstDrawable, AnimationDrawable secondDrawable, Handler handler, CustomGameAnimListener listener) {
        this.rootView = rootView;
        this.mirrored = mirrored;
        this.firstDrawable = firstDrawable;
        this.secondDrawable = secondDrawable;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void run() {
        // With a null root view nothing is shown and the listener is never notified.
        if (this.rootView != null) {
            View userView = this.rootView.findViewById(R.id.pair_user_base_view);
            View targetView = this.rootView.findViewById(R.id.frame_anim_view_target);
            if (this.mirrored) {
                userView = this.rootView.findViewById(R.id.frame_anim_view_user);
                targetView = this.rootView.findViewById(R.id.pair_target_extra_view_user);
                targetView.bringToFront();
            } else {
                userView.bringToFront();
            }
            userView.setVisibility(View.VISIBLE);
            targetView.setVisibility(View.VISIBLE);
            Utils.setBackgroundToView(userView, this.firstDrawable);
            Utils.setBackgroundToView(targetView, this.secondDrawable);
            // Sets the x scale to -1 so the second drawable is drawn mirrored relative to the
            // first.
            Utils.scaleShape(targetView, -1, 1);
            // The second start call carries the relay: in the mirrored case that is the target
            // view with the second drawable, otherwise the user view with the first.
            if (this.mirrored) {
                GameAnimHelper.startDrawableAnimationAndStopItAfter(this.handler, userView, this.firstDrawable, 1500, null);
                GameAnimHelper.startDrawableAnimationAndStopItAfter(this.handler, targetView, this.secondDrawable, 1500, new FramePairRelayFirst(this));
            } else {
                GameAnimHelper.startDrawableAnimationAndStopItAfter(this.handler, targetView, this.secondDrawable, 1500, null);
                GameAnimHelper.startDrawableAnimationAndStopItAfter(this.handler, userView, this.firstDrawable, 1500, new FramePairRelaySecond(this));
            }
        }
    }

}
