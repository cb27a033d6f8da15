/*
 * Asks the tactics activity to show its history list when a button in the team tactics fragment is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.schedule.ScheduleTacticsActivity;
import com.zallador.besteleven.game.schedule.TacticsTeamFragment;

public class TacticsHistoryClickListener implements View.OnClickListener {
    final TacticsTeamFragment fragment;

    public TacticsHistoryClickListener(TacticsTeamFragment tacticsTeamFragment) {
        this.fragment = tacticsTeamFragment;
    }

    /**
     * The instanceof check also fails when getActivity returns null, so a click on a detached
     * fragment, or on one hosted by another activity, is ignored.
     */
    @Override
    public void onClick(View v) {
        if (this.fragment.getActivity() instanceof ScheduleTacticsActivity) {
            ((ScheduleTacticsActivity) this.fragment.getActivity()).goToHistoryList();
        }
    }
}
