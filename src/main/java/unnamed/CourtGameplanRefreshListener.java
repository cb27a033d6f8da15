/*
 * Relays a player drag's request to refresh game plans to the TeamManagementActivity that hosts
 * the court fragment. That activity's refreshGamePlansIfPossible decides whether a refresh
 * happens.
 */
package unnamed;

import com.zallador.besteleven.team.management.CourtFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.view.PlayerDragListener;

public class CourtGameplanRefreshListener implements PlayerDragListener.OnShouldRefreshGameplans {
    final CourtFragment fragment;

    public CourtGameplanRefreshListener(CourtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShouldRefreshGameplans() {
        ((TeamManagementActivity) fragment.getActivity()).refreshGamePlansIfPossible();
    }
}
