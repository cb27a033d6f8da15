/*
 * Opens team management from the team fragment for a result, with request code 1002 delivered to
 * the hosting activity's onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.game.preparation.TeamFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class TeamManagementOpenClickListener implements View.OnClickListener
{
    final TeamFragment fragment;

    public TeamManagementOpenClickListener(TeamFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        // A fragment not attached to an activity has nothing to start from, so the click is
        // ignored in that case.
        if (fragment.getActivity() != null)
        {
            fragment.getActivity().startActivityForResult(new Intent(fragment.getActivity(), TeamManagementActivity.class), 1002);
        }
    }
}
