/*
 * Click handler that sends InspectionMainActivity to team management, then hides the formation or
 * tactics animation's views 200 ms later through a DelayedAnimationRunnable. The animation's
 * context must be an InspectionMainActivity for the cast.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.zallador.besteleven.inspection.FormationOrTacticsAnimation;
import com.zallador.besteleven.inspection.InspectionMainActivity;

public class TeamManagementClickListener implements View.OnClickListener {
    final FormationOrTacticsAnimation animation;
    
    public TeamManagementClickListener(FormationOrTacticsAnimation anAnimation) {
        this.animation = anAnimation;
    }

    @Override
	public void onClick(View v) {
        ((InspectionMainActivity) FormationOrTacticsAnimation.getContext(animation))
                .gotoTeamManagement();
        Handler handler = new Handler();
        handler.postDelayed(new DelayedAnimationRunnable(this), 200);
    }

}
