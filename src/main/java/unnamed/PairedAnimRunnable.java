/*
 * Plays two CustomAnimationDrawables on a pair of views in a root view, making one side grow while
 * the other fades. The mirrored flag picks the view pair and which view is raised to the front.
 * The second view is flipped horizontally. The side whose animation gets 1500 ms also moves down
 * by 250 times Utils.getK() and doubles in size. The other side's animation is started with a fade
 * and the arguments 385 and 105, and it has no listener. Only the 1500 ms animation carries a
 * PairAnimRelay, which passes completion on to the caller's listener.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.CustomAnimationDrawable;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.GameAnimHelper;

public final class PairedAnimRunnable implements Runnable {

    final Handler handler;
    final CustomGameAnimListener listener;
    final View rootView;
    /**
     * True makes the target side grow and report completion; false does the same for the user
     * side.
     */
    final boolean mirrored;
    final CustomAnimationDrawable firstDrawable;
    final CustomAnimationDrawable secondDrawable;

    public PairedAnimRunnable(View rootView, boolean mirrored, CustomAnimationDrawable firstDrawable, CustomAnimationDrawable secondDrawable, Handler handler, CustomGameAnimListener listener) {
        this.rootView = rootView;
        this.mirrored = mirrored;
        this.firstDrawable = firstDrawable;
        this.secondDrawable = secondDrawable;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void run() {
        // With a null root view nothing is animated and the listener is never called.
        if (this.rootView != null) {
            View userView = this.rootView.findViewById(R.id.pair_user_base_view);
            View targetView = this.rootView.findViewById(R.id.pair_target_base_view);
            if (this.mirrored) {
                userView = this.rootView.findViewById(R.id.pair_user_extra_view_target);
                targetView = this.rootView.findViewById(R.id.pair_target_extra_view_user);
                targetView.bringToFront();
            } else {
                userView.bringToFront();
            }
            userView.setVisibility(View.VISIBLE);
            targetView.setVisibility(View.VISIBLE);
            Utils.setBackgroundToView(userView, this.firstDrawable);
            Utils.setBackgroundToView(targetView, this.secondDrawable);
            // The flip to x scale -1 is why the mirrored branch scales x from -1 to -2 rather than
            // from 1 to 2.
            Utils.scaleShape(targetView, -1, 1);
            if (this.mirrored) {
                // A separate scaleX from -1 to -2 keeps the horizontal flip while doubling the
                // width, and y grows from 1 to 2 alongside it.
                AnimUtils.translateY(targetView, 0, 250 * Utils.getK(), 1500, null);
                AnimUtils.scaleY(targetView, 1, 2, 1500, null);
                AnimUtils.scaleX(targetView, -1, -2, 1500, null);
                // The user side gets the shorter fading animation here, with no listener.
                GameAnimHelper.startDrawableAnimationAndFade(handler, userView, firstDrawable, 385, 105, null);
                GameAnimHelper.startDrawableAnimationAndStopItAfter(handler, targetView, secondDrawable, 1500, new PairAnimRelayFirst(this));
            } else {
                // The user view is not flipped, so one scaleShape from 1 to 2 doubles it, and it
                // moves down by the same 250 times Utils.getK() offset.
                AnimUtils.translateY(userView, 0, 250 * Utils.getK(), 1500, null);
                AnimUtils.scaleShape(userView, 1, 2, 1500, null);
                GameAnimHelper.startDrawableAnimationAndFade(handler, targetView, secondDrawable, 385, 105, null);
                GameAnimHelper.startDrawableAnimationAndStopItAfter(handler, userView, firstDrawable, 1500, new PairAnimRelaySecond(this));
            }
        }
    }

}
