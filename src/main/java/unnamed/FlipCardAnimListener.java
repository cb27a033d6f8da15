/*
 * Begins a card flip once the preceding animation ends. It plays two sounds and rotates the first
 * view edge-on. FlipCardRevealListener then swaps in the reward image and rotates it back.
 * FlipCardFinishListener shows the second view, alternates the third and fourth, and advances the
 * chain. All three stages share the views, activity and chain stored here.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.ActionChain;
import com.zallador.besteleven.utils.AnimUtils;

public class FlipCardAnimListener extends AnimatorListenerAdapter {
    final LongTermLoginBonusActivity activity;
    final View firstView;
    final View secondView;
    final View thirdView;
    final View fourthView;
    final ActionChain chain;

    public FlipCardAnimListener(LongTermLoginBonusActivity activity, View firstView, View secondView, View thirdView, View fourthView, ActionChain chain){
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.chain = chain;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        SoundManager.playSound(84, 1.0f);
        // The id returned by the second playSound call is kept on the activity, so that sound can
        // be referred to later.
        LongTermLoginBonusActivity.setSoundId(
                this.activity,
                SoundManager.playSound(85, 1.0f, true)
        );
        // Rotation is around the horizontal centre. Integer division means a 201 px wide view
        // pivots at 100.
        this.firstView.setPivotX(this.firstView.getWidth() / 2);
        AnimUtils.rotateY(
                this.firstView,
                0f,
                -90f,
                300,
                new FlipCardRevealListener(this)
        );
    }
}
