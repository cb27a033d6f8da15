package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.ReplaceDialog$OnAcceptListener;
import com.zallador.besteleven.view.PlayerDragListener;

/** Accept the proposed replacement. */
public class PlayerReplaceAcceptListener implements ReplaceDialog$OnAcceptListener {
    /** Corresponding listener. */
    final PlayerDragListener listener;

    /** View which is to be modified by dragging. */
    final View view;

    /**
     * Construct new listener.
     *
     * @param listener corresponding listener
     * @param view view which is to be modified by dragging
     */
    public PlayerReplaceAcceptListener(PlayerDragListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    /** Swap the layouts and report the finished drag. */
    public void onAccept() {
        // The layouts are swapped before the success report, so the finished listener sees the new
        // arrangement.
        PlayerDragListener.accessSwapLayouts(listener, view);
        // The finished listener is optional; without it the swap still happens.
        if (PlayerDragListener.getDragFinishedListener(listener) != null) {
            PlayerDragListener.getDragFinishedListener(listener).onDragFinished(true, PlayerDragListener.getDragSource(listener), view);
        }
    }
}
