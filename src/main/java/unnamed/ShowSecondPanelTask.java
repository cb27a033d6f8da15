/*
 * Runnable that sets a drawable resource as the background of the activity's level-up image and
 * then makes that image visible.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.InspectionMainActivity;

public class ShowSecondPanelTask implements Runnable
{
    final InspectionMainActivity activity;

    public ShowSecondPanelTask(InspectionMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // The background is set first, so the level-up image only becomes visible once it already
        // shows the new drawable.
        InspectionMainActivity.getLevelUpImage(activity).setBackgroundResource(2130838920);
        InspectionMainActivity.getLevelUpImage(activity).setVisibility(View.VISIBLE);
    }
}
