/*
 * Runs after the delay set by DutyClearAnimationListener. It hides and resets the level-up views
 * and recycles the level-up bitmap if there is one. It then copies the commit action's duty clear
 * onto the activity and starts the clear animation.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.InspectionMainActivity;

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
        InspectionMainActivity.getLevelUpInfoLayout(parent.activity).setVisibility(View.INVISIBLE);
        InspectionMainActivity.setLevelUpShown(parent.activity, false);
        InspectionMainActivity.getLevelUpLayout(parent.activity).removeAllViews();
        InspectionMainActivity.getLevelUpImage(parent.activity).setVisibility(View.INVISIBLE);
        // The image view was hidden on the line before the bitmap is recycled, because a recycled
        // bitmap can no longer be drawn.
        if (InspectionMainActivity.getLevelUpBitmap(parent.activity) != null)
        {
            InspectionMainActivity.getLevelUpBitmap(parent.activity).recycle();
        }
        // The duty clear is stored on the activity before callShowClearAnimation is called.
        InspectionMainActivity.setDutyClear(parent.activity, InspectionMainActivity.getCommitAction(parent.activity).getAppData().getDutyClear());
        InspectionMainActivity.callShowClearAnimation(parent.activity);
    }
}
