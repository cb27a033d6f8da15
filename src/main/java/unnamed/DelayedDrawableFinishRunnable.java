/*
 * Runs after DelayedDrawableFinishListener's delay. It clears the view's background, stops the
 * drawable, and only then forwards the finish to the wrapped listener if there is one.
 */
package unnamed;

import com.zallador.besteleven.utils.Utils;

class DelayedDrawableFinishRunnable implements Runnable
{
   final DelayedDrawableFinishListener owner;

   DelayedDrawableFinishRunnable(DelayedDrawableFinishListener owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      Utils.setBackgroundNull(owner.view);
      owner.drawable.stop();
      if (owner.listener != null) {
         owner.listener.onFinishAnim();
      }
   }
}
