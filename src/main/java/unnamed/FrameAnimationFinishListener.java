/*
 * Runs when FrameAnimationRunnable's fade-out ends. It clears the view's background and then tells
 * the runnable's listener, if any, that the frame animation is over.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.Utils;

class FrameAnimationFinishListener extends AnimatorListenerAdapter
{
   final FrameAnimationRunnable owner;

   FrameAnimationFinishListener(FrameAnimationRunnable owner) {
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator a) {
      Utils.setBackgroundNull(owner.view);
      if (owner.listener != null) {
         owner.listener.onFinishAnim();
      }
   }
}
