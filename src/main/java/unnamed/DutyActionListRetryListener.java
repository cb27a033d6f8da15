/*
 * Bound at construction to one InspectionMainActivity and one Dialog, which may be any Dialog
 * subclass. Each callback acts on exactly one of them, and neither sends the request again.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.inspection.InspectionMainActivity;

/**
 * Retry handler for InspectionMainActivity. Retry shows the dialog again; close finishes the
 * activity.
 */
public class DutyActionListRetryListener implements OnClientRetryListener {

    final InspectionMainActivity activity;
    final Dialog dialog;

    public DutyActionListRetryListener(InspectionMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRetry() {
        dialog.show();
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
