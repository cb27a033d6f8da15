package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;

public class CancelEncountClickListener implements View.OnClickListener {

    final InspectionStartV2GameActivity activity;

    public CancelEncountClickListener(InspectionStartV2GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cancels the encount on click, passing code 7 through unchanged.
        InspectionStartV2GameActivity.cancelEncountFor(activity, 7);
    }
}
