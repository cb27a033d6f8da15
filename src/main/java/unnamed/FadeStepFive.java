/*
 * Fifth step of ColorFadeSequenceAnimator's second chain, reached through FadeStepFour and
 * FadeStepThree. It resets the fourth view's shape scale with 1.0, and the third view fades from
 * 0.9 to zero over 500 before FadeStepSix.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

 class FadeStepFive extends AnimatorListenerAdapter
 {
    final FadeStepFour owner;

    FadeStepFive(FadeStepFour owner) {
       this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator a) {
       Utils.scaleShape(owner.owner.owner.fourthView, 1.0f);
       AnimUtils.fadeSingleAnim(owner.owner.owner.thirdView, 0.9f, 0.0f, 500, new FadeStepSix(this));
    }
 }
