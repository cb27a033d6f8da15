/*
 * Third phase of the hit chain: restores the target view's background, then shrinks the image and
 * target views from 0.85 back to 1 over 105 ms.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

class HitRestoreListener extends AnimatorListenerAdapter {
  final HitScaleUpListener owner;

  HitRestoreListener(HitScaleUpListener owner) {
    this.owner = owner;
  }

  @Override public void onAnimationEnd(Animator animation) {
    // With useBackground set, the target gets backgroundResId; otherwise its background is
    // cleared.
    if (owner.owner.useBackground) {
      owner.owner.targetView.setBackgroundResource(owner.owner.backgroundResId);
    } else {
      Utils.setBackgroundNull(owner.owner.targetView);
    }

    AnimUtils.scaleShape(owner.owner.imageView, 0.85f, 1, 105, null);

    // Only the target's scale carries the next listener, so the grayscale step begins when this
    // 105 ms animation ends.
    AnimUtils.scaleShape(owner.owner.targetView, 0.85f, 1, 105,
        new HitGrayscaleListener(this));
  }
}
