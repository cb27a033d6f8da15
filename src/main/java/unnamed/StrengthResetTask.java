/*
 * Timer task that turns strength clicks back on for the listener's activity; it runs on the Timer
 * thread, not the UI thread.
 */
package unnamed;

import com.zallador.besteleven.team.management.TeamManagementActivity;

import java.util.TimerTask;

class StrengthResetTask extends TimerTask {
    final StrengthButtonClickListener owner;

    StrengthResetTask(StrengthButtonClickListener strengthButtonClickListener) {
        this.owner = strengthButtonClickListener;
    }

    @Override
    public void run() {
        TeamManagementActivity.setStrengthClickable(owner.activity, true);
    }
}
