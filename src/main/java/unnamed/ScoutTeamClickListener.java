/*
 * On click, switches the inspection activity to team management. When the scout animation's mode
 * is not 0, it also posts ScoutEnableRunnable 200 ms later, which calls hideAllViews with false.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.inspection.ScoutAnimation;

public class ScoutTeamClickListener implements View.OnClickListener {

    final ScoutAnimation animation;

    public ScoutTeamClickListener(ScoutAnimation a) {
        this.animation = a;
    }

    @Override
    public void onClick(View v) {
        ((InspectionMainActivity) ScoutAnimation.getContext(animation)).gotoTeamManagement();
        if (ScoutAnimation.getMode(animation) != 0) {
            Handler handler = new Handler();
            handler.postDelayed(new ScoutEnableRunnable(this), 200);
        }
    }
}
