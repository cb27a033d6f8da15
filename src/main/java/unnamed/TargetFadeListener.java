/*
 * After the overlay's 280 ms grow to 1.25, fades it from 0.3 to 0 over 175 ms;
 * TargetScaleResetListener then returns its scale to 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;

class TargetFadeListener extends AnimatorListenerAdapter {
  final SkillHitRunnable owner;

  TargetFadeListener(SkillHitRunnable owner) {
    this.owner = owner;
  }

  @Override public void onAnimationEnd(Animator animation) {
    AnimUtils.fadeSingleAnim(owner.overlayView, 0.3f, 0, 175, new TargetScaleResetListener(this));
  }
}
