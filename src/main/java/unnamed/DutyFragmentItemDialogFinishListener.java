/*
 * Item dialog outcome handler for the home screen's duty fragment. Both paths end by reloading the
 * home data through DutyFragment's static helpers, and the success path also turns on the status
 * box animation.
 */
package unnamed;

import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.home.screen.DutyFragment;

/**
 * Reacts to the item dialog ending; both outcomes reload the home data.
 */
public class DutyFragmentItemDialogFinishListener implements ItemDialog.OnFinishListener {
    final DutyFragment fragment;
    final ItemDialog dialog;

    public DutyFragmentItemDialogFinishListener(DutyFragment fragment, ItemDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {

        // Set before the reload, so the reload sees that the status box should animate.
        DutyFragment.setAnimateStatusBox(fragment, true);
        DutyFragment.reloadHomeData(fragment);
    }

    @Override
    public void onError() {
        // Only the error path dismisses the dialog here; onFinish leaves it open.
        dialog.dismiss();
        DutyFragment.reloadHomeData(fragment);
    }
}
