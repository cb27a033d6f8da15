/*
 * Confirm-button handler for a ReplaceDialog. It passes the clicked view to ReplaceDialog.a, calls
 * resetOffenceAndDefence on the TeamManagementActivity that ReplaceDialog.a(replaceDialog)
 * returns, then dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.team.management.ReplaceDialog;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class ReplaceConfirmClickListener implements OnClickListener
{
    final ReplaceDialog replaceDialog;


    public ReplaceConfirmClickListener(ReplaceDialog replaceDialog)
    {
        this.replaceDialog = replaceDialog;
    }


    @Override
    public void onClick(View v)
    {

        ReplaceDialog.a(replaceDialog, v);

        ((TeamManagementActivity) ReplaceDialog.a(replaceDialog)).resetOffenceAndDefence();

        // The dialog is dismissed only after the reset has run.
        replaceDialog.dismiss();
    }

}
