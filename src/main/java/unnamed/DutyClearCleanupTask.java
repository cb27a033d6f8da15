package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.InspectionMainActivity;

/**
 * Runs two seconds after the duty-clear animation. It resets the overlay, panels and animation
 * views before showing the clear result.
 */
class DutyClearCleanupTask implements Runnable
{
    final DutyClearAnimationListener parent;

    DutyClearCleanupTask(DutyClearAnimationListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void run()
    {
        InspectionMainActivity.getOverlayView(parent.activity).setVisibility(View.INVISIBLE);
        InspectionMainActivity.setPanelActive(parent.activity, false);
        InspectionMainActivity.getAnimationContainer(parent.activity).removeAllViews();
        InspectionMainActivity.getSecondPanelView(parent.activity).setVisibility(View.INVISIBLE);
        // The bitmap is recycled only when one exists. Once recycled, it can no longer be drawn.
        if (InspectionMainActivity.getBackgroundBitmap(parent.activity) != null)
        {
            InspectionMainActivity.getBackgroundBitmap(parent.activity).recycle();
        }
        // showDutyClear runs before handleDutyClear, and both run after the views above are reset.
        InspectionMainActivity.showDutyClear(parent.activity, InspectionMainActivity.getDutyAction(parent.activity).getAppData().getDutyClear());
        InspectionMainActivity.handleDutyClear(parent.activity);
    }
}
