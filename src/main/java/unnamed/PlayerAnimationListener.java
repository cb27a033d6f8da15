/*
 * Animation listener whose only action is at the end of the player image slide-in. There it calls
 * InspectionMainActivity's static callOnActionCompleted for the activity held since construction.
 * Start and repeat are empty.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.zallador.besteleven.inspection.InspectionMainActivity;

/**
 * When the new player image has slid in, completes the action.
 */
public class PlayerAnimationListener implements AnimationListener
{
    final InspectionMainActivity activity;

    public PlayerAnimationListener(InspectionMainActivity activity)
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
        // The activity comes from the field, not from the finished animation, so the call acts on
        // the screen that built this listener.
        InspectionMainActivity.callOnActionCompleted(activity);
    }
}
