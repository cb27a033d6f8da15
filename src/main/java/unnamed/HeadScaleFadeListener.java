/*
 * Second phase of the head view's hit effect from SkillHitRunnable: when the 280 ms swell ends,
 * scales the head back to full size and fades it out.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;

class HeadScaleFadeListener extends AnimatorListenerAdapter {
  final SkillHitRunnable owner;

  HeadScaleFadeListener(SkillHitRunnable owner) {
    this.owner = owner;
  }

  @Override public void onAnimationEnd(Animator animation) {
    // The start values 0.875 and 0.925 are where SkillHitRunnable's scaleX and scaleY ended, so
    // the head does not jump.
    AnimUtils.scaleX(owner.headView, 0.875f, 1.0f, 175, null);
    AnimUtils.scaleY(owner.headView, 0.925f, 1.0f, 175, null);

    AnimUtils.fadeSingleAnim(owner.headView, 0.7f, 0, 175);
  }
}
