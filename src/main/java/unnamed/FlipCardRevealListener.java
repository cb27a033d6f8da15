/*
 * Middle stage of the card flip: while the first view is edge-on, it swaps in the long-term bonus
 * item image and turns the view back.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

class FlipCardRevealListener extends AnimatorListenerAdapter {
    final FlipCardAnimListener parent;

    FlipCardRevealListener(FlipCardAnimListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Utils.displayBackground(
                LongTermLoginBonusActivity.getLongTermBonus(this.parent.activity).getLongTermCompItemImage(),
                this.parent.firstView
        );
        // The view ends the first half at -90° and starts here at 90°. Both angles are edge-on, so
        // the image swap cannot be seen and the card seems to complete one turn.
        AnimUtils.rotateY(
                this.parent.firstView,
                90f,
                0f,
                300,
                new FlipCardFinishListener(this)
        );
    }
}
