/*
 * When a player drag signals that game plans should be refreshed, asks the activity of the owning
 * listener's fragment to refresh them if possible; that activity must be a TeamManagementActivity.
 */
package unnamed;

import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.view.PlayerDragListener;

class PlayerDragRefreshListener implements PlayerDragListener.OnShouldRefreshGameplans
{
    final SubstitutionDragFinishedListener owner;

    PlayerDragRefreshListener(final SubstitutionDragFinishedListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onShouldRefreshGameplans()
    {
        ((TeamManagementActivity) owner.fragment.getActivity()).refreshGamePlansIfPossible();
    }
}
