/*
 * Sends the team choice given by index through requestExpectationFor, but only while the
 * activity's paging flag is set.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.cupbattle.PlayersBetActivity;
import com.zallador.besteleven.sound.SoundManager;

public class TeamSelectClickListener implements View.OnClickListener {
    final PlayersBetActivity activity;
    final int index;

    public TeamSelectClickListener(final PlayersBetActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(final View v) {
        if(PlayersBetActivity.isPagingEnabled(activity)) {
            // The flag is cleared first, so further taps are ignored until the pager goes idle or
            // AlertButtonListener sets it again.
            PlayersBetActivity.setPagingEnabledFlag(activity, false);
            SoundManager.playSound(21, 1.0F);
            PlayersBetActivity.requestExpectationFor(activity, index);
        }
    }
}
