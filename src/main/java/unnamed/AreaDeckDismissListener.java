/*
 * Puts the area game start screen back in order after a deck dialog is dismissed, using the deck
 * list and selected index that the activity holds.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.areacup.AreaGameStartGameActivity;

public class AreaDeckDismissListener implements DialogInterface.OnDismissListener {

    final AreaGameStartGameActivity activity;

    public AreaDeckDismissListener(AreaGameStartGameActivity activity) {
        this.activity = activity;
    }

    /**
     * With more than one deck, the start button follows the selected deck's point cost. Otherwise
     * view 2131558461 is simply made clickable.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        // With one deck or none, no deck's point cost is read, so the selected index is never used
        // on that path.
        if (AreaGameStartGameActivity.getDeckList(activity).size() > 1) {
            // The selected index must lie inside the deck list, or get throws
            // IndexOutOfBoundsException.
            AreaGameStartGameActivity.updateEnabledByPoints(activity, (AreaGameStartGameActivity.getDeckList(activity).get(AreaGameStartGameActivity.getSelectedDeckIndex(activity)).getNeedGamePoint()));
        } else {
            activity.findViewById(2131558461).setClickable(true);
        }
        // Deck selection is allowed again after either branch.
        AreaGameStartGameActivity.setBusy(activity, true);
    }
}
