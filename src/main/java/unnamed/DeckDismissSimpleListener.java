/*
 * Runs when a deck dialog on the start-game screen is dismissed. With more than one deck, the
 * enabled state follows the selected deck's point cost; otherwise view 2131558461 becomes
 * clickable. Unlike DeckDismissAlternateListener, it leaves the busy flag untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.areacup.AreaGameStartGameActivity;

public class DeckDismissSimpleListener implements DialogInterface.OnDismissListener {

    final AreaGameStartGameActivity activity;

    public DeckDismissSimpleListener(AreaGameStartGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (AreaGameStartGameActivity.getDeckList(this.activity).size() > 1) {
            AreaGameStartGameActivity.updateEnabledByPoints(this.activity, (AreaGameStartGameActivity.getDeckList(this.activity).get(AreaGameStartGameActivity.getSelectedDeckIndex(this.activity)).getNeedGamePoint()));
        } else {
            this.activity.findViewById(2131558461).setClickable(true);
        }
    }
}
