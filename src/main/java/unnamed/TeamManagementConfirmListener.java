/*
 * Two-button confirmation handler for the team management screen. OK hides the update buttons,
 * closes the dialog and runs the confirmed action; cancel only closes the dialog.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class TeamManagementConfirmListener implements AppAlertDialog.ButtonsListener
{
    final TeamManagementActivity activity;
    
    public TeamManagementConfirmListener(TeamManagementActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onButtonOkClicked(AppAlertDialog dialog)
    {
        // Hidden first, so the update buttons are already gone when the confirmed action starts.
        this.activity.displayUpdateButtons(false);
        dialog.dismiss();
        TeamManagementActivity.executeConfirmedAction(this.activity);
        return;
    }
    
    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog)
    {
        dialog.dismiss();
        return;
    }
}
