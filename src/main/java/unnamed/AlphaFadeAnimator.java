/*
 * When the animation it listens to ends, starts two effects at once. The first view fades from 0.9
 * to zero over 570, and then AlphaFadeStep restores its glow colour and alpha. At the same time,
 * the other two views run GameAnimHelper's glow chain without white, which takes the index,
 * alphas, flag and finish listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.GameAnimHelper;

public final class AlphaFadeAnimator extends AnimatorListenerAdapter
{
   final View view;
   final boolean flag;
   final float alpha;
   final View view1;
   final View view2;
   final int index;
   final CustomGameAnimListener listener;
   final float alphaTarget;

   public AlphaFadeAnimator(View view, boolean flag, float alpha, View view1, View view2, int index, CustomGameAnimListener listener, float alphaTarget) {
      this.view = view;
      this.flag = flag;
      this.alpha = alpha;
      this.view1 = view1;
      this.view2 = view2;
      this.index = index;
      this.listener = listener;
      this.alphaTarget = alphaTarget;
   }

   /**
    * Only the glow chain receives the listener, so the first view's fade reports to no one when it
    * ends.
    */
   @Override
   public void onAnimationEnd(Animator animation) {
      AnimUtils.fadeSingleAnim(view, 0.9f, 0.0f, 570, new AlphaFadeStep(this));
      GameAnimHelper.fadeGlowChainWithoutWhite(view1, view2, index, listener, alpha, alphaTarget, flag);
   }
}
