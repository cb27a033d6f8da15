/*
 * Wraps a finish listener so a finish is not handled at once: each call posts a
 * DelayedAnimFinishRunnable, built from this object, onto the handler after delay.
 */
package unnamed;

import android.os.Handler;

import com.zallador.besteleven.v2game.CustomGameAnimListener;

public final class DelayedFinishListener implements CustomGameAnimListener
{
   final Handler handler;
   final CustomGameAnimListener listener;
   final int delay;

   public DelayedFinishListener(Handler handler, CustomGameAnimListener listener, int delay) {
      this.handler = handler;
      this.listener = listener;
      this.delay = delay;
   }

   @Override
   public void onFinishAnim() {
      handler.postDelayed(new DelayedAnimFinishRunnable(this), delay);
   }
}
