/*
 * Runnable that sets a drawable resource as the background of the activity's clear image and then
 * makes that image visible.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.InspectionMainActivity;

public class ShowPanelTask implements Runnable
{
    final InspectionMainActivity activity;

    public ShowPanelTask(InspectionMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // The background is set before the view is shown, so it never appears with its earlier
        // image.
        InspectionMainActivity.getClearImage(activity).setBackgroundResource(2130838243);
        InspectionMainActivity.getClearImage(activity).setVisibility(View.VISIBLE);
    }
}
