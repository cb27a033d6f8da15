/*
 * Stops a frame-by-frame drawable and fades its view from fully opaque to transparent over
 * duration; FrameAnimationFinishListener then clears the background and notifies the listener. The
 * drawable is stopped before the fade starts, so the fade applies to the frame shown when stop was
 * called.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;

public final class FrameAnimationRunnable implements Runnable
{
   final AnimationDrawable animation;
   final View view;
   final int duration;
   final CustomGameAnimListener listener;

   public FrameAnimationRunnable(AnimationDrawable animation, View view, int duration, CustomGameAnimListener listener) {
      this.animation = animation;
      this.view = view;
      this.duration = duration;
      this.listener = listener;
   }

   @Override
   public void run() {
      animation.stop();
      AnimUtils.fadeSingleAnim(view, 1.0f, 0.0f, duration, new FrameAnimationFinishListener(this));
   }
}
