package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.team.management.DragState;
import com.zallador.besteleven.team.management.DragState$Event;
import com.zallador.besteleven.view.PlayerDragListener;

/**
 * PlayerDragDismissListener handles the dismissal of a dialog.
 * It resets the drag state by using an event not corresponding to drop success.
 */
public class PlayerDragDismissListener implements DialogInterface.OnDismissListener {
   final PlayerDragListener listener;

    /**
     * Construct listener for onDismiss event.
     *
     * @param listener corresponding player drag listener
     */
    public PlayerDragDismissListener(PlayerDragListener listener) {
        this.listener = listener;
    }

    /**
     * Reset drag state to not being in progress.
     *
     * @param dialog dismissed dialog
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal ends the drag as ENDED with a null view, however the dialog was closed.
        DragState.getInstance().setEvent(DragState$Event.ENDED, null);
    }
}
