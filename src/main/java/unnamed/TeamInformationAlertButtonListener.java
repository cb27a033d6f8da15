/*
 * Single-button alert handler whose click just dismisses the dialog it is passed.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.team.management.TeamInformation;

public class TeamInformationAlertButtonListener implements AppAlertDialog.ButtonListener
{
    final TeamInformation information;
    
    public TeamInformationAlertButtonListener(TeamInformation information)
    {
        this.information = information;
    }
    @Override
    public void onButtonClicked(AppAlertDialog dialog)
    {
        dialog.dismiss();
    }
}
