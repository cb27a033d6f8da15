/*
 * Final stage of the card flip. It shows the second view, starts the activity's alternating fade
 * of the third and fourth views, and advances the chain.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

class FlipCardFinishListener extends AnimatorListenerAdapter {
    final FlipCardRevealListener parent;

    FlipCardFinishListener(FlipCardRevealListener parent){
        this.parent = parent;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        this.parent.parent.secondView.setVisibility(View.VISIBLE);
        LongTermLoginBonusActivity.fadeAlternateFor(
                this.parent.parent.activity,
                this.parent.parent.thirdView,
                this.parent.parent.fourthView
        );
        // The chain advances as soon as the alternating fade is started, without waiting for it to
        // finish.
        this.parent.parent.chain.next();
    }
}
