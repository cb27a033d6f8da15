/*
 * Click listener for the inspection screen that calls callOnExecClick on the activity, but only
 * once the activity holds a duty action holder.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.InspectionMainActivity;

public class ActivityClickHandler implements View.OnClickListener
{
    final InspectionMainActivity activity;

    public ActivityClickHandler(InspectionMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // While getDutyActionHolder still returns null, a click does nothing at all.
        if (InspectionMainActivity.getDutyActionHolder(activity) != null)
        {
            InspectionMainActivity.callOnExecClick(activity);
        }
    }
}
