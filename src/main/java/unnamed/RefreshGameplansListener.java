package unnamed;

import com.zallador.besteleven.team.management.SubstitutionFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.view.PlayerDragListener.OnShouldRefreshGameplans;

/**
 * Forwards a drag listener's refresh request to the activity hosting the parent listener's court
 * fragment, or the given substitution fragment.
 */
public class RefreshGameplansListener implements OnShouldRefreshGameplans {

    final CourtDragFinishedListener parent;
    final SubstitutionFragment fragment;

    RefreshGameplansListener(CourtDragFinishedListener courtDragFinishedListener) {
        this.parent = courtDragFinishedListener;
        this.fragment = null;
    }

    /**
     * The second argument is ignored. The fragment must still be attached when this runs.
     */
    public RefreshGameplansListener(SubstitutionFragment fragment, SubstitutionPreviousPageClickListener ignored) {
        this.parent = null;
        this.fragment = fragment;
    }

    @Override
    public void onShouldRefreshGameplans() {
        TeamManagementActivity activity = (TeamManagementActivity) (parent != null ? parent.fragment.getActivity() : fragment.getActivity());
        activity.refreshGamePlansIfPossible();
    }
}
