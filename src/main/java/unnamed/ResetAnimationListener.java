/*
 * Animation listener whose only action, at the end, is InspectionMainActivity's static
 * callOpenNextScreen for the held activity. Start and repeat are empty.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.zallador.besteleven.inspection.InspectionMainActivity;

/**
 * Opens the next screen once the execute button has faded out after a stage clear.
 */
public class ResetAnimationListener implements AnimationListener
{
    final InspectionMainActivity activity;

    public ResetAnimationListener(InspectionMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // Waiting for the end means the next screen does not open while the button is still
        // fading.
        InspectionMainActivity.callOpenNextScreen(activity);
    }
}
