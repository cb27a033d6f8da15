package unnamed;

import com.zallador.besteleven.team.management.SubstitutionFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.view.PlayerDragListener;

/**
 * Asks the fragment's TeamManagementActivity to refresh its game plans. The fragment must still be
 * attached when this runs.
 */
public class RefreshGamePlansListener implements PlayerDragListener.OnShouldRefreshGameplans
{
    final SubstitutionFragment fragment;

    private RefreshGamePlansListener(final SubstitutionFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * The second argument is ignored. It only gives access to the private constructor.
     */
    public RefreshGamePlansListener(final SubstitutionFragment fragment, final PreviousPageClickListener3 ignored)
    {
        this(fragment);
    }

    @Override
    public void onShouldRefreshGameplans()
    {
        ((TeamManagementActivity) fragment.getActivity()).refreshGamePlansIfPossible();
    }
}
