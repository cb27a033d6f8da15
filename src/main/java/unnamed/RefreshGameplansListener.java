package unnamed;

import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.view.PlayerDragListener.OnShouldRefreshGameplans;

/**
 * Forwards a drag listener's refresh request to the activity hosting the parent listener's court
 * fragment.
 */
class RefreshGameplansListener implements OnShouldRefreshGameplans {

    final CourtDragFinishedListener parent;

    RefreshGameplansListener(CourtDragFinishedListener courtDragFinishedListener) {
        this.parent = courtDragFinishedListener;
    }

    @Override
    public void onShouldRefreshGameplans() {
        TeamManagementActivity activity = (TeamManagementActivity) parent.fragment.getActivity();
        activity.refreshGamePlansIfPossible();
    }
}
