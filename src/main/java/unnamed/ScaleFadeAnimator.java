/*
 * When the listened animation ends, starts two effects together. The first view flashes white, is
 * rescaled and fades in over 105, then SecondFadeStep and ThirdFadeStep carry it through the
 * second view's flash and fade. Meanwhile the third to sixth views run GameAnimHelper's glow chain
 * with white, which alone receives the index and the finish listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.GameAnimHelper;

public final class ScaleFadeAnimator extends AnimatorListenerAdapter
{
   final View firstView;
   final View secondView;
   final View thirdView;
   final View fourthView;
   final View fifthView;
   final View sixthView;
   final int index;
   final CustomGameAnimListener listener;

   public ScaleFadeAnimator(View firstView, View secondView, View thirdView, View fourthView, View fifthView, View sixthView, int index, CustomGameAnimListener listener) {
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.fifthView = fifthView;
      this.sixthView = sixthView;
      this.index = index;
      this.listener = listener;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      // -1 is opaque white; the fade from 0.5 to 1.0 below brightens the flash from half visible.
      firstView.setBackgroundColor(-1);
      Utils.scaleShape(firstView, 0.75f, 0.8f);
      AnimUtils.fadeSingleAnim(firstView, 0.5f, 1.0f, 105, new SecondFadeStep(this));
      GameAnimHelper.fadeGlowChainWithWhite(thirdView, fourthView, fifthView, sixthView, index, listener);
   }
}
