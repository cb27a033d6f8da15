package unnamed;

import android.view.View;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.team.management.DragState;
import com.zallador.besteleven.team.management.DragState$Event;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.view.PlayerDragListener;

/**
 * PlayerDropConfirmListener let the context dialog call the drop handling correspondingly.
 */
public class PlayerDropConfirmListener implements AppAlertDialog.ButtonsListener {

    final PlayerDragListener listener;
    final FieldPlayer sourcePlayer;
    final FieldPlayer targetPlayer;
    final View view;

    /**
     * Construct a listener for context dialog.
     *
     * @param listener      corresponding player drag listener
     * @param sourcePlayer  source player which originated the gesture
     * @param targetPlayer  target player which caused the call
     * @param view          view which prompted the drag response
     */
    public PlayerDropConfirmListener(PlayerDragListener listener, FieldPlayer sourcePlayer, FieldPlayer targetPlayer, View view) {
        this.listener = listener;
        this.sourcePlayer = sourcePlayer;
        this.targetPlayer = targetPlayer;
        this.view = view;
    }

    /**
     * Remove the content from game plan and delegate the action to drop the card.
     * This callback gets called by the dialog's button.
     *
     * @param appAlertDialog dialog just confirmed
     */
    @Override
    public void onButtonOkClicked(AppAlertDialog appAlertDialog) {
        // Both cards leave every game plan of the active deck before the drop is handled, the
        // source first and then the target.
        TeamInformation.getInstance(PlayerDragListener.getActivity(this.listener)).getFieldDeck().getActiveDeck()
                .removeFromAllGamePlans(this.sourcePlayer.userCard.getUserCardId());
        TeamInformation.getInstance(PlayerDragListener.getActivity(this.listener)).getFieldDeck().getActiveDeck()
                .removeFromAllGamePlans(this.targetPlayer.userCard.getUserCardId());

        LogCS.d("INSIDE LISTENER", "isNull " + PlayerDragListener.getRefreshGameplansListener(this.listener));

        // The refresh listener is optional; when it is set, it is told after both removals, so it
        // sees the updated plans.
        if (PlayerDragListener.getRefreshGameplansListener(this.listener) != null) {
            PlayerDragListener.getRefreshGameplansListener(this.listener).onShouldRefreshGameplans();
        }
        // The drop is handled while the dialog is still open, and the dialog is dismissed last.
        PlayerDragListener.accessShowReplaceDialog(this.listener, this.view, this.sourcePlayer, this.targetPlayer);
        appAlertDialog.dismiss();
    }

    /**
     * End the drag gesture without success and close the dialog.
     * This callback gets called by the dialog's button.
     *
     * @param appAlertDialog dialog just cancelled
     */
    @Override
    public void onButtonCancelClicked(AppAlertDialog appAlertDialog) {
        // Cancelling ends the drag without success and a null view, and leaves the game plans and
        // both players untouched.
        DragState.getInstance().setEvent(DragState$Event.ENDED, null);
        appAlertDialog.dismiss();
    }
}
