/*
 * On dialog dismissal, restores both game-start buttons and raises the loading flag. The primary
 * button is decided from the selected deck's needed game point only when the encounter has more
 * than one deck; otherwise it is made clickable.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.api.model.Deck;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;

public class DeckSelectRefreshDismissListener implements DialogInterface.OnDismissListener{

    final InspectionStartV2GameActivity activity;

    public DeckSelectRefreshDismissListener(InspectionStartV2GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        if(InspectionStartV2GameActivity.getEncount(activity).getDeckList().size() > 1)
            InspectionStartV2GameActivity.updateButtonForPointsFor(activity, InspectionStartV2GameActivity.getEncount(activity).getDeckList().get(InspectionStartV2GameActivity.getDeckIndex(activity)).getNeedGamePoint());
        else
            InspectionStartV2GameActivity.getPrimaryButton(activity).setClickable(true);


        InspectionStartV2GameActivity.getSecondaryButton(activity).setClickable(true);

        // Raised after the buttons are restored; GameItemLoadListener clears this flag and opens
        // the item dialog on its next success.
        InspectionStartV2GameActivity.setLoading(activity, true);


    }
}
