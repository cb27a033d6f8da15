/*
 * Ends a frame animation when run. The view's background is cleared first, then the drawable is
 * stopped, and the listener, when non-null, is notified last, so it sees the view already cleared.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;

public final class DrawableStopRunnable implements Runnable
{
   final View view;
   final AnimationDrawable drawable;
   final CustomGameAnimListener listener;

   public DrawableStopRunnable(View view, AnimationDrawable drawable, CustomGameAnimListener listener) {
      this.view = view;
      this.drawable = drawable;
      this.listener = listener;
   }

   @Override
   public void run() {
      Utils.setBackgroundNull(view);
      drawable.stop();
      if (listener != null) {
         listener.onFinishAnim();
      }
   }
}
