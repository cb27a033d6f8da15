/*
 * Ends a drag that did not succeed.
 */
package unnamed;

import com.zallador.besteleven.team.management.DragState;
import com.zallador.besteleven.team.management.DragState$Event;
import com.zallador.besteleven.view.PlayerDragListener;

public class PlayerDragFinishAndEndRunnable implements Runnable {
   final PlayerDragListener listener;

    public PlayerDragFinishAndEndRunnable(PlayerDragListener playerDragListener) {
        this.listener = playerDragListener;
    }

    public void run() {
        // The finish callback is told first, with false, the current drag source and a null target
        // view.
        PlayerDragListener.getDragFinishedListener(this.listener).onDragFinished(false, PlayerDragListener.getDragSource(this.listener), null);
        // Only after that callback returns does DragState record ENDED for the same source.
        DragState.getInstance().setEvent(DragState$Event.ENDED, PlayerDragListener.getDragSource(this.listener));
    }
}
