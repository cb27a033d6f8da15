/*
 * Runnable that tells the fragment's host TeamManagementActivity to show its update buttons. The
 * fragment must be attached to that activity type when this runs.
 */
package unnamed;

import com.zallador.besteleven.team.management.GamePlanFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class DisplayUpdateButtonsTask implements Runnable
{
    final GamePlanFragment fragment;

    public DisplayUpdateButtonsTask( GamePlanFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        ( ( TeamManagementActivity ) this.fragment.getActivity() ).displayUpdateButtons( true );
    }
}
