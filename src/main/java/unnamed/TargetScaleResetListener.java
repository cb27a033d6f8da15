/*
 * Resets the overlay view's scale to 1 once it has fully faded, so the 1.25 growth from
 * SkillHitRunnable does not carry over to later uses.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class TargetScaleResetListener extends AnimatorListenerAdapter {
  final TargetFadeListener owner;

  TargetScaleResetListener(TargetFadeListener owner) {
    this.owner = owner;
  }

  @Override public void onAnimationEnd(Animator animation) {
    owner.owner.overlayView.setScaleX(1.0f);
    owner.owner.overlayView.setScaleY(1.0f);
  }
}
