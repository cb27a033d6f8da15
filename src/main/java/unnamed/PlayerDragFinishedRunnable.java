/*
 * Tells the listener's drag-finished callback that the drag failed, passing false, the current
 * drag source and no target view; DragState is not touched.
 */
package unnamed;

import com.zallador.besteleven.view.PlayerDragListener;

public class PlayerDragFinishedRunnable implements Runnable {
    final PlayerDragListener listener;

    public PlayerDragFinishedRunnable(PlayerDragListener playerDragListener) {
        this.listener = playerDragListener;
    }

    public void run() {
        PlayerDragListener.getDragFinishedListener(this.listener).onDragFinished(false, PlayerDragListener.getDragSource(this.listener), null);
    }
}
