/*
 * Broadcast receiver for one ReplaceDialog that ignores the intent's contents. Each broadcast
 * calls resetOffenceAndDefence on the TeamManagementActivity returned by ReplaceDialog.a, then
 * dismisses the dialog.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallador.besteleven.team.management.ReplaceDialog;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class ReplaceDialogResetReceiver extends BroadcastReceiver
{
    final ReplaceDialog replaceDialog;


    public ReplaceDialogResetReceiver(ReplaceDialog replaceDialog)
    {
        this.replaceDialog = replaceDialog;
    }


    @Override
    public void onReceive(Context context, Intent intent)
    {

        ((TeamManagementActivity) ReplaceDialog.a(replaceDialog)).resetOffenceAndDefence();
        // Dismissal comes after the reset, matching the order used by the confirm click listener.
        replaceDialog.dismiss();
    }

}
