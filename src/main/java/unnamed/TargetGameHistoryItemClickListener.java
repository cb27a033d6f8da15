/*
 * Shows the team formation for a tapped entry of the target game history list, switching the
 * tactics activity's fragment and starting its opponent tactics animation.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zallador.besteleven.api.model.TargetGameHistory;
import com.zallador.besteleven.game.schedule.ScheduleTacticsActivity;
import com.zallador.besteleven.game.schedule.TargetGameHistoryListFragment;
import com.zallador.besteleven.game.schedule.TargetGameTeamFormationFragment;

public class TargetGameHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final TargetGameHistoryListFragment fragment;

    public TargetGameHistoryItemClickListener(TargetGameHistoryListFragment targetGameHistoryListFragment) {
        this.fragment = targetGameHistoryListFragment;
    }

    /**
     * The tapped position indexes the history list inside the fragment's schedule preparation, so
     * position 0 selects its first entry. The new fragment receives the preparation, a null game
     * and that entry. The marker is then set to 96. The host must be a ScheduleTacticsActivity, or
     * each cast throws.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ((ScheduleTacticsActivity) this.fragment.getActivity()).changeFragment(new TargetGameTeamFormationFragment(), TargetGameHistoryListFragment.getSchedulePreparation(this.fragment), null, TargetGameHistoryListFragment.getSchedulePreparation(this.fragment).getAppData().getTargetGameHistoryList().get(position));
        ((ScheduleTacticsActivity) this.fragment.getActivity()).mCurrnetFragment = 96;
        ((ScheduleTacticsActivity) this.fragment.getActivity()).animateOpponentTactics(true, true);
    }
}
