/*
 * Lets a finish callback be posted or run later, calling the listener only when it is not null.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;

public final class NotifyFinishRunnable implements Runnable
{
   final CustomGameAnimListener listener;

   public NotifyFinishRunnable(CustomGameAnimListener listener) {
      this.listener = listener;
   }

   @Override
   public void run() {
      if (listener != null) {
         listener.onFinishAnim();
      }
   }
}
