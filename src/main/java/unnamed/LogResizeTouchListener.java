/*
 * Drags a handle view vertically and scrolls the log to follow. On touch down, the finger's offset
 * from the handle's top margin is stored in the dialog. Each move turns the new raw Y into a top
 * margin, keeps it strictly between the dialog's header margin and maximum, applies it, and
 * scrolls the dialog's scroll view to that margin.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.zallador.besteleven.v2game.GameLogDialog;
import com.zallador.besteleven.view.FBTScrollView;

public class LogResizeTouchListener implements View.OnTouchListener
{
   final GameLogDialog dialog;
   final View handleView;
   final FBTScrollView scrollView;
   final RelativeLayout container;

   public LogResizeTouchListener(GameLogDialog dialog, View handleView, FBTScrollView scrollView, RelativeLayout container) {
      this.dialog = dialog;
      this.handleView = handleView;
      this.scrollView = scrollView;
      this.container = container;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {

      // Raw Y is measured on the screen, so the stored offset stays valid even though the handle
      // moves under the finger.
      int curY = (int) event.getRawY();

      switch (event.getAction() & MotionEvent.ACTION_MASK) {

         case MotionEvent.ACTION_DOWN: {
            // remember the touch offset from the handle's top margin
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) handleView.getLayoutParams();
            GameLogDialog.setScrollPosition(dialog, curY - p.topMargin);
            break;
         }

         case MotionEvent.ACTION_MOVE: {
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) handleView.getLayoutParams();

            // A move is refused, without invalidating the container, once the handle's laid-out
            // top has reached either bound; the +1 and -1 clamps below keep new margins off those
            // bounds.
            if (handleView.getTop() <= GameLogDialog.getHeaderMargin(dialog)) {
               return false;
            }

            if (handleView.getTop() >= GameLogDialog.getMaxTopMargin(dialog)) {
               return false;
            }

            p.topMargin = curY - GameLogDialog.getScrollPosition(dialog);
            // keep the handle strictly inside its allowed range
            if (p.topMargin <= GameLogDialog.getHeaderMargin(dialog)) {
               p.topMargin = GameLogDialog.getHeaderMargin(dialog) + 1;
            }
            if (p.topMargin >= GameLogDialog.getMaxTopMargin(dialog)) {
               p.topMargin = GameLogDialog.getMaxTopMargin(dialog) - 1;
            }

            handleView.setLayoutParams(p);
            GameLogDialog.scrollDialogTo(dialog, scrollView, p.topMargin);

            break;
         }

         // Up, cancel and other actions still reach the invalidate and return true, so every event
         // except a refused move is consumed.
         default:
            break;
      }
      container.invalidate();
      return true;
   }
}
