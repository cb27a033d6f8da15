/*
 * Connects a view's click to InspectionStartV2GameActivity's static cancel routine.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;

public class CancelEncountClickListener implements View.OnClickListener {

    /**
     * The screen whose encount is cancelled; it is passed to the static call on every click.
     */
    final InspectionStartV2GameActivity activity;

    public CancelEncountClickListener(InspectionStartV2GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cancels the encount on click with the BUTTON code.
        InspectionStartV2GameActivity.cancelEncountFor(activity, InspectionStartV2GameActivity.BUTTON);
    }
}
