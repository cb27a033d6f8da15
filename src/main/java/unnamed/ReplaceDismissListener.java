/*
 * Runs when the replace dialog closes and acts on which of its buttons was pressed, if any. The
 * exit button folds the listener's pending offence, defence and game point differences into the
 * team totals, zeroes them and resets the activity's offence and defence. The close button reports
 * a failed drag instead. In every case the context-shown flag is cleared and DragState records a
 * successful end.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.management.DragState;
import com.zallador.besteleven.team.management.DragState$Event;
import com.zallador.besteleven.team.management.ReplaceDialog;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.view.PlayerDragListener;

public class ReplaceDismissListener implements DialogInterface.OnDismissListener {
    final PlayerDragListener listener;
    final ReplaceDialog dialog;

    public ReplaceDismissListener(PlayerDragListener playerDragListener, ReplaceDialog replaceDialog) {
        this.listener = playerDragListener;
        this.dialog = replaceDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // A dismissal with no recorded button skips both branches and runs only the two final
        // steps.
        if (this.dialog.getButtonClicked() != null) {
            if (this.dialog.getButtonClicked().getId() == R.id.compare_exit_button) {
                // Each total grows by its stored difference; for example, an offence total of 120
                // with a difference of -5 becomes 115.
                TeamInformation.getInstance(PlayerDragListener.getActivity(this.listener)).setTotalActiveOffence(TeamInformation.getInstance(PlayerDragListener.getActivity(this.listener)).getTotalActiveOffence() + PlayerDragListener.getOffenceDiff(this.listener));
                TeamInformation.getInstance(PlayerDragListener.getActivity(this.listener)).setTotalActiveDefence(TeamInformation.getInstance(PlayerDragListener.getActivity(this.listener)).getTotalActiveDefence() + PlayerDragListener.getDefenceDiff(this.listener));
                TeamInformation.getInstance(PlayerDragListener.getActivity(this.listener)).setTotalActiveGamePoints(TeamInformation.getInstance(PlayerDragListener.getActivity(this.listener)).getTotalActiveGamePoints() + PlayerDragListener.getGamePointDiff(this.listener));
                PlayerDragListener.getPlayerHoverListener(this.listener).onPlayerHover(0, 0, -1);
                // The differences are zeroed right after being applied, so a later dismissal
                // through this path adds nothing extra.
                PlayerDragListener.setOffenceDiff(this.listener, 0);
                PlayerDragListener.setDefenceDiff(this.listener, 0);
                PlayerDragListener.setGamePointDiff(this.listener, 0);
                ((TeamManagementActivity) PlayerDragListener.getActivity(this.listener)).resetOffenceAndDefence();
            } else if ((this.dialog.getButtonClicked().getId() == R.id.compare_close_button) && (PlayerDragListener.getDragFinishedListener(this.listener) != null)) {
                // The close button reports a failed drag only when a finish callback is set; any
                // other button id goes straight to the final steps.
                PlayerDragListener.getDragFinishedListener(this.listener).onDragFinished(false, PlayerDragListener.getDragSource(this.listener), null);
            }
        }
        TeamInformation.getInstance(PlayerDragListener.getActivity(this.listener)).setContextShown(false);
        // ENDED_WITH_SUCCESS is recorded even when the close button or no button ended the dialog.
        DragState.getInstance().setEvent(DragState$Event.ENDED_WITH_SUCCESS, null);
    }
}
