/*
 * After the image and target views have scaled back to normal, acts only when the runnable asked
 * for notification: it calls the caller's listener, if one was given, then grays the image view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameAnimHelper;

class HitGrayscaleListener extends AnimatorListenerAdapter {
  final HitRestoreListener owner;

  HitGrayscaleListener(HitRestoreListener owner) {
    this.owner = owner;
  }

  @Override public void onAnimationEnd(Animator animation) {
    if (owner.owner.owner.notifyOnFinish) {
      if (owner.owner.owner.listener != null) {
        owner.owner.owner.listener.onFinishAnim();
      }

      // The grayscale runs even when the listener is null; its end passes to HitFinishCallback.
      GameAnimHelper.grayscaleAnimation(owner.owner.owner.imageView, new HitFinishCallback(this));
    }
  }
}
