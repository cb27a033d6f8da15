/*
 * Runs two pulse chains side by side when the listened animation ends. In the first chain the
 * first view flashes white, then the second view flashes and fades (FadeStepOne, FadeStepTwo). In
 * the second chain the third view takes the colour and the same pattern repeats with the fourth
 * view (FadeStepThree to FadeStepSix); only that chain calls the listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;

public final class ColorFadeSequenceAnimator extends AnimatorListenerAdapter
{
   final View firstView;
   final View secondView;
   final View thirdView;
   final CustomGameAnimListener listener;
   final int color;
   final View fourthView;

   public ColorFadeSequenceAnimator(View firstView, View secondView, View thirdView, CustomGameAnimListener listener, int color, View fourthView) {
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.listener = listener;
      this.color = color;
      this.fourthView = fourthView;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      // -1 is opaque white as an ARGB colour int.
      firstView.setBackgroundColor(-1);
      Utils.scaleShape(firstView, 0.75f, 0.8f);
      AnimUtils.fadeSingleAnim(firstView, 0.5f, 1.0f, 105, new FadeStepOne(this));
      // Without a third view the listener is called straight away while the first chain still
      // runs; with one, the listener fires after fades of 105, 105, 140 and 500 in turn.
      if (thirdView == null) {
         if (listener != null) {
            listener.onFinishAnim();
         }
      } else {
         thirdView.setBackgroundColor(color);
         AnimUtils.fadeSingleAnim(thirdView, 0.0f, 0.5f, 105, new FadeStepThree(this));
      }
   }
}
