/*
 * Switches the tactics screen to a new ChooseTacticsFragment when the activity's current-fragment
 * marker is 99, then sets the marker to 98.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.schedule.ChooseTacticsFragment;
import com.zallador.besteleven.game.schedule.ScheduleTacticsActivity;

public class ChooseTacticsClickListener implements View.OnClickListener {
    final ScheduleTacticsActivity activity;

    public ChooseTacticsClickListener(ScheduleTacticsActivity scheduleTacticsActivity) {
        this.activity = scheduleTacticsActivity;
    }

    /**
     * The check for 99 and the switch to 98 make repeat clicks no-ops until other code sets the
     * marker back to 99; the new fragment gets the activity's preparation and game, with null as
     * the last argument.
     */
    @Override
    public void onClick(View v) {
        if (this.activity.mCurrnetFragment == 99) {
            this.activity.changeFragment(new ChooseTacticsFragment(), ScheduleTacticsActivity.getPreparation(this.activity), ScheduleTacticsActivity.getGame(this.activity), null);
            this.activity.mCurrnetFragment = 98;
        }
    }
}
