/*
 * Delays the end of a drawable animation. When told the animation finished, it posts a
 * DelayedDrawableFinishRunnable on the given handler after delay. That runnable clears the view's
 * background, stops the drawable and then calls the wrapped listener.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.zallador.besteleven.v2game.CustomAnimationDrawable;
import com.zallador.besteleven.v2game.CustomGameAnimListener;

public final class DelayedDrawableFinishListener implements CustomGameAnimListener
{
   final Handler handler;
   final View view;
   final CustomAnimationDrawable drawable;
   final CustomGameAnimListener listener;
   final int delay;

   public DelayedDrawableFinishListener(Handler handler, View view, CustomAnimationDrawable drawable, CustomGameAnimListener listener, int delay) {
      this.handler = handler;
      this.view = view;
      this.drawable = drawable;
      this.listener = listener;
      this.delay = delay;
   }

   @Override
   public void onFinishAnim() {
      handler.postDelayed(new DelayedDrawableFinishRunnable(this), delay);

   }
}
