/*
 * When run, sets the given drag state back to draggable by calling DragState.applyDraggable with
 * true.
 */
package unnamed;

import com.zallador.besteleven.team.management.DragState;

public class DragStateResetRunnable implements Runnable {
    final DragState state;

    public DragStateResetRunnable(DragState dragState) {
        this.state = dragState;
    }

    @Override
    public void run() {
        DragState.applyDraggable(this.state, true);
    }

}
