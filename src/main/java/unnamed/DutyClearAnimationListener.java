/*
 * Animation listener that, when a duty clear animation ends, shows the level-up info layout. If
 * the commit action holds a duty clear, it then schedules DutyClearCleanupTask; otherwise it makes
 * the execute button clickable again.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.zallador.besteleven.inspection.InspectionMainActivity;

public class DutyClearAnimationListener implements AnimationListener
{
    final InspectionMainActivity activity;

    public DutyClearAnimationListener(InspectionMainActivity activity)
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
        InspectionMainActivity.getLevelUpInfoLayout(activity).setVisibility(View.VISIBLE);
        // Neither getCommitAction nor getAppData is checked for null here, so both must be set by
        // the time the animation ends.
        if (InspectionMainActivity.getCommitAction(activity).getAppData().getDutyClear() != null)
        {
            // keep the result visible for two seconds before clearing the duty
            new Handler().postDelayed(new DutyClearCleanupTask(this), 2000L);
        }
        else
        {
            // Only this path re-enables the execute button; the delayed path goes on to the clear
            // animation instead.
            InspectionMainActivity.getExecuteButton(activity).setClickable(true);
        }
    }
}
