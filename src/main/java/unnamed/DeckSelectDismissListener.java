/*
 * Re-enables the game-start buttons when a dialog closes. With more than one deck, the activity
 * sets the primary button's state from the selected deck's needed game point. With one deck or
 * none, the primary button is made clickable. The secondary button is made clickable in both
 * cases.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.api.model.Deck;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;

public class DeckSelectDismissListener implements DialogInterface.OnDismissListener {

    final InspectionStartV2GameActivity activity;

    public DeckSelectDismissListener(InspectionStartV2GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        if(InspectionStartV2GameActivity.getEncount(activity).getDeckList().size() > 1)
            InspectionStartV2GameActivity.updateButtonForPointsFor(activity, InspectionStartV2GameActivity.getEncount(activity).getDeckList().get(InspectionStartV2GameActivity.getDeckIndex(activity)).getNeedGamePoint());
        else {
            InspectionStartV2GameActivity.getPrimaryButton(activity).setClickable(true);
        }

        InspectionStartV2GameActivity.getSecondaryButton(activity).setClickable(true);
    }
}
