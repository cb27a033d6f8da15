/*
 * Re-enables the game-start buttons when a dialog closes and then sets the activity's loading
 * flag. With more than one deck, the primary button follows the selected deck's needed game point;
 * otherwise it just becomes clickable.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.api.model.Deck;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;

public class DeckSelectGamePointDismissListener implements DialogInterface.OnDismissListener{

    final InspectionStartV2GameActivity activity;

    public DeckSelectGamePointDismissListener(InspectionStartV2GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        if(InspectionStartV2GameActivity.getEncount(activity).getDeckList().size() > 1)
            InspectionStartV2GameActivity.updateButtonForPointsFor(activity, InspectionStartV2GameActivity.getEncount(activity).getDeckList().get(InspectionStartV2GameActivity.getDeckIndex(activity)).getNeedGamePoint());
        else
            InspectionStartV2GameActivity.getPrimaryButton(activity).setClickable(true);

        InspectionStartV2GameActivity.getSecondaryButton(activity).setClickable(true);

        // GameItemLoadListener opens the item dialog only while this flag is true, so setting it
        // lets the next item response show that dialog.
        InspectionStartV2GameActivity.setLoading(activity, true);
    }
}
