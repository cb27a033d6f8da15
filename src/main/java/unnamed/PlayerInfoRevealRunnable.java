package unnamed;

import android.view.View;

import com.zallador.besteleven.view.PlayerDragListener;
import com.zallador.besteleven.view.PlayerLayout;

/** Make the player information visible again. */
public class PlayerInfoRevealRunnable implements Runnable {
    final PlayerDragListener listener;

    /**
     * Construct this runnable.
     * @param listener handling player drag and drop events
     */
    public PlayerInfoRevealRunnable(PlayerDragListener listener) {
        this.listener = listener;
    }

    /** Show information on the drag source's player layout. */
    public void run() {
        // Assumes the drag source is a PlayerLayout, since any other view type fails this cast.
        PlayerLayout target = (PlayerLayout) PlayerDragListener.getDragSource(listener);
        target.setInformationVisibility(View.VISIBLE);
        // The coach-in-same-team flag is used up here: it is cleared once and its marker is shown.
        if (PlayerDragListener.getHasCoachInSameTeam(listener)) {
            PlayerDragListener.setHasCoachInSameTeam(listener, false);
            target.setCoachSameTeamVisibility(View.VISIBLE);
        }
    }
}
