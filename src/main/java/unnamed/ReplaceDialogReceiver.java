/*
 * Broadcast receiver tied to one ReplaceDialog. On any received intent, whatever its action or
 * extras, it resets offence and defence on the TeamManagementActivity from ReplaceDialog.a and
 * dismisses the dialog.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallador.besteleven.team.management.ReplaceDialog;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class ReplaceDialogReceiver extends BroadcastReceiver
{
    final ReplaceDialog replaceDialog;


    public ReplaceDialogReceiver(ReplaceDialog replaceDialog)
    {
        this.replaceDialog = replaceDialog;
    }


    @Override
    public void onReceive(Context context, Intent intent)
    {

        ((TeamManagementActivity) ReplaceDialog.a(replaceDialog)).resetOffenceAndDefence();

        // Dismissal follows the reset, so the activity state is reset before the dialog closes.
        replaceDialog.dismiss();

    }
}
