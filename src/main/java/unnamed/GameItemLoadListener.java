/*
 * Callback for the game item request. It stores the returned item on the activity and starts
 * downloading its image with the loading dialog. If the loading flag is set, it clears the flag
 * and opens the item dialog for that item, so a pending show is served once.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.DutyListItem;
import com.zallador.besteleven.api.model.Item;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;

public class GameItemLoadListener implements ApiListener {

    final InspectionStartV2GameActivity activity;
    final LoadingDialog dialog;

    public GameItemLoadListener(InspectionStartV2GameActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object data) {

        InspectionStartV2GameActivity.setItem(activity, ((DutyListItem) data).getAppData().getGameItem());

        InspectionStartV2GameActivity.downloadItemImageFor(activity, dialog);

        if (InspectionStartV2GameActivity.isLoading(activity)) {
            InspectionStartV2GameActivity.setLoading(activity, false);
            activity.setItemDialog(InspectionStartV2GameActivity.getItem(activity));
        }
    }

    @Override
    public void onError(String message) {
        // On failure the stored item is set to null, so no item from an earlier load is kept.
        dialog.dismiss();
        InspectionStartV2GameActivity.setItem(activity, (Item) null);
    }

}
