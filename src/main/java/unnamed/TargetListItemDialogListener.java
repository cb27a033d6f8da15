/*
 * Reacts to the item dialog ending on the target list screen. Both outcomes reload the target
 * users with the flag set to true.
 */
package unnamed;

import com.zallador.besteleven.areacup.AreaGameTargetListActivity;
import com.zallador.besteleven.dialog.ItemDialog;

public class TargetListItemDialogListener implements ItemDialog.OnFinishListener {
    final AreaGameTargetListActivity activity;
    final ItemDialog itemDialog;

    public TargetListItemDialogListener(AreaGameTargetListActivity activity, ItemDialog itemDialog) {
        this.activity = activity;
        this.itemDialog = itemDialog;
    }

    @Override
    public void onFinish() {
        // On success the activity's state is set to the animate state before the reload. On error
        // the dialog is closed before the reload instead.
        AreaGameTargetListActivity.setState(activity, AreaGameTargetListActivity.getAnimateState());
        AreaGameTargetListActivity.accessLoadTargetUsers(activity, true);
    }

    @Override
    public void onError() {
        itemDialog.dismiss();
        AreaGameTargetListActivity.accessLoadTargetUsers(activity, true);
    }
}
