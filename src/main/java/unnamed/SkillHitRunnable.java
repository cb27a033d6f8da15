/*
 * Starts a three-part hit effect, each part continued by its own listener chain. The image view
 * grows to 1.25 while fading to 0.6 over 280 ms, then HitScaleUpListener, HitRestoreListener,
 * HitGrayscaleListener and HitFinishCallback take over. The overlay view flashes to 0.3 and grows,
 * then TargetFadeListener and TargetScaleResetListener fade and reset it. The head view swells,
 * and HeadScaleFadeListener finishes it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillHitRunnable implements Runnable {

   final SkillAnimationByTurnFragment fragment;
   final ImageView imageView;
   final boolean useBackground;
   final View targetView;
   final int backgroundResId;
   /**
    * When false, the image chain ends after the scales are restored: there is no listener call,
    * grayscale or overlay tint.
    */
   final boolean notifyOnFinish;
   final CustomGameAnimListener listener;
   final View overlayView;
   final View headView;

   public SkillHitRunnable(
         SkillAnimationByTurnFragment fragment,
         ImageView imageView,
         boolean useBackground,
         View targetView,
         int backgroundResId,
         boolean notifyOnFinish,
         CustomGameAnimListener listener,
         View overlayView,
         View headView) {
      this.fragment = fragment;
      this.imageView = imageView;
      this.useBackground = useBackground;
      this.targetView = targetView;
      this.backgroundResId = backgroundResId;
      this.notifyOnFinish = notifyOnFinish;
      this.listener = listener;
      this.overlayView = overlayView;
      this.headView = headView;
   }

   public void run() {
      AnimUtils.scaleShape(imageView, 1, 1.25f, 280, new HitScaleUpListener(this));
      AnimUtils.fadeSingleAnim(imageView, 1, 0.6f, 280);

      AnimUtils.fadeSingleAnim(overlayView, 0, 0.3f, 70);
      AnimUtils.scaleShape(overlayView, 1, 1.25f, 280, new TargetFadeListener(this));

      AnimUtils.fadeSingleAnim(headView, 0.4f, 0.7f, 70, 210, null);
      AnimUtils.scaleX(headView, 0.75f, 0.875f, 280, null);
      AnimUtils.scaleY(headView, 0.8f, 0.925f, 280, new HeadScaleFadeListener(this));
   }
}
