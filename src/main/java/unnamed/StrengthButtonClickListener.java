/*
 * Cycles the strength view through three state codes on each accepted click and applies the
 * matching highlight. A short Timer task re-enables clicking afterwards to block rapid repeats.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.TeamManagementActivity;

import java.util.Timer;
import java.util.TimerTask;

public class StrengthButtonClickListener implements View.OnClickListener {
	
    final TeamManagementActivity activity;

    public StrengthButtonClickListener(TeamManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TeamManagementActivity.isStrengthButtonEnabled(activity)) {

            // We toggle this boolean so can't click too many times...
            TeamManagementActivity.setStrengthClickable(activity, false);
            // StrengthResetTask re-enables clicks after 200 ms on the Timer's own thread; a new
            // Timer is created for every accepted click.
            TimerTask task = new StrengthResetTask(this);
            Timer timer = new Timer();
            timer.schedule(task, 200);

            // The cycle runs 2720 to 2721 to 2722 and back to 2720. Any other state is left
            // unchanged but is still passed to the highlight.
            if (TeamManagementActivity.getStrengthState(activity) == 2720) {
            	TeamManagementActivity.setStrengthState(activity, 2721);
            } else if (TeamManagementActivity.getStrengthState(activity) == 2721) {
            	TeamManagementActivity.setStrengthState(activity, 2722);
            } else if (TeamManagementActivity.getStrengthState(activity) == 2722) {
            	TeamManagementActivity.setStrengthState(activity, 2720);
            }

            activity.setStrengthHighlightState(TeamManagementActivity.getStrengthState(activity));
        }
    }
}
