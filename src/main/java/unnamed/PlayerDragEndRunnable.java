/*
 * Reports the end of a drag to the shared DragState singleton, passing the listener's current drag
 * source. It records ENDED, not the success event.
 */
package unnamed;

import com.zallador.besteleven.team.management.DragState;
import com.zallador.besteleven.team.management.DragState$Event;
import com.zallador.besteleven.view.PlayerDragListener;

public class PlayerDragEndRunnable implements Runnable {
   final PlayerDragListener listener;

    public PlayerDragEndRunnable(PlayerDragListener playerDragListener) {
        this.listener = playerDragListener;
    }

    public void run() {
        DragState.getInstance().setEvent(DragState$Event.ENDED, PlayerDragListener.getDragSource(this.listener));
    }
}
