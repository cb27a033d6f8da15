/*
 * Runs when a deck dialog on the start-game screen is dismissed. With more than one deck, the
 * selected deck's point cost decides what is enabled. With one deck or none, view 2131558461 is
 * made clickable instead. Either way it then sets the busy flag, which GameItemApiListener checks
 * before opening the item shop.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.areacup.AreaGameStartGameActivity;

public class DeckDismissAlternateListener implements DialogInterface.OnDismissListener {

    final AreaGameStartGameActivity activity;

    public DeckDismissAlternateListener(AreaGameStartGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Same as AreaDeckDismissListener: the enabled state follows the point cost with several decks,
     * and view 2131558461 becomes clickable otherwise.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (AreaGameStartGameActivity.getDeckList(activity).size() > 1) {
            // The selected deck index must be within the deck list.
            AreaGameStartGameActivity.updateEnabledByPoints(activity, (AreaGameStartGameActivity.getDeckList(activity).get(AreaGameStartGameActivity.getSelectedDeckIndex(activity)).getNeedGamePoint()));
        } else {
            activity.findViewById(2131558461).setClickable(true);
        }
        AreaGameStartGameActivity.setBusy(activity, true);
    }
}
