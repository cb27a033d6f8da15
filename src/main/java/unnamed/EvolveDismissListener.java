/*
 * Dismiss listener that calls noPlayerForEvolve when its stored context is the team management
 * activity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class EvolveDismissListener implements DialogInterface.OnDismissListener
{
    final TeamInformation information;
    final Context context;
    
    public EvolveDismissListener(TeamInformation information, Context context)
    {
        this.information = information;
        this.context = context;
    }
    
    @Override
    public void onDismiss(DialogInterface arg0)
    {
        // For any other context type, the dismiss does nothing.
        if (this.context instanceof TeamManagementActivity)
        {
            ((TeamManagementActivity)this.context).noPlayerForEvolve();
        }
    }
}
