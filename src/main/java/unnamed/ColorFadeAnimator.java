/*
 * Ends a glow when the listened animation finishes. The first view fades from 0.9 to zero over
 * 570. With no second view the listener is told at once; otherwise the second view takes the
 * colour, fades in over 280 and out over 570 (ColorFadeStepTwo, ColorFadeStepThree), and only then
 * is the listener called.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;

public final class ColorFadeAnimator extends AnimatorListenerAdapter
{
   final View view;
   final View secondView;
   final boolean flag;
   final float alpha;
   final CustomGameAnimListener listener;
   final int color;

   public ColorFadeAnimator(View view, View secondView, boolean flag, float alpha, CustomGameAnimListener listener, int color) {
      this.view = view;
      this.secondView = secondView;
      this.flag = flag;
      this.alpha = alpha;
      this.listener = listener;
      this.color = color;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      AnimUtils.fadeSingleAnim(view, 0.9f, 0.0f, 570, new ColorFadeStepOne(this));
      // With no second view the listener fires while the first view is still fading, and
      // ColorFadeStepOne then leaves that view faded rather than restoring it.
      if (secondView == null) {
         if (listener != null) {
            listener.onFinishAnim();
         }
      } else {
         secondView.setBackgroundColor(color);
         AnimUtils.fadeSingleAnim(secondView, 0.0f, 0.9f, 280, new ColorFadeStepTwo(this));
      }
   }
}
