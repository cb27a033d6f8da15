/*
 * When the animation it listens to ends, this listener posts a new InspectionRefreshTask wrapping
 * itself to the activity's handler, which it gets through a static accessor. The start and repeat
 * callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.zallador.besteleven.inspection.InspectionMainActivity;

/**
 * When the player image has left the screen, posts the swap to the next player image.
 */
public class InspectionStepRunner implements AnimationListener
{
    final InspectionMainActivity activity;

    public InspectionStepRunner(InspectionMainActivity activity)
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
        // Posting puts the task on the handler's queue, so it runs after this animation callback
        // returns instead of inside it.
        InspectionMainActivity.getHandler(activity).post(new InspectionRefreshTask(this));
    }
}
