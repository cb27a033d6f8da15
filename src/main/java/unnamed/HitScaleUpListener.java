/*
 * Second phase of the image hit effect: after the 280 ms grow to 1.25, drops the image to 0.85 in
 * 70 ms while alpha returns from 0.6 to 1 over 105 ms.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;

class HitScaleUpListener extends AnimatorListenerAdapter {
  final SkillHitRunnable owner;

  HitScaleUpListener(SkillHitRunnable owner) {
    this.owner = owner;
  }

  @Override public void onAnimationEnd(Animator animation) {
    // HitRestoreListener follows the 70 ms scale, not the longer fade.
    AnimUtils.scaleShape(owner.imageView, 1.25f, 0.85f, 70, new HitRestoreListener(this));

    AnimUtils.fadeSingleAnim(owner.imageView, 0.6f, 1, 105, null);
  }
}
