/*
 * Accept-button handler for a ReplaceDialog. It passes the clicked view to ReplaceDialog.a,
 * dismisses the dialog and calls onAccept on whatever ReplaceDialog.b returns. Finally it resets
 * tactics on the owning TeamManagementActivity when they are active.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.team.management.ReplaceDialog;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class ReplaceAcceptClickListener implements OnClickListener
{
    final ReplaceDialog replaceDialog;


    public ReplaceAcceptClickListener(ReplaceDialog replaceDialog)
    {
        this.replaceDialog = replaceDialog;
    }


    @Override
    public void onClick(View v)
    {

        ReplaceDialog.a(replaceDialog, v);

        replaceDialog.dismiss();

        // ReplaceDialog.b is called twice, once for the null test and once to invoke onAccept;
        // when it returns null the accept step is skipped.
        if (ReplaceDialog.b(replaceDialog) != null)
            ReplaceDialog.b(replaceDialog).onAccept();

        // disable tactics if active
        try
        {
            if ((((TeamManagementActivity) ReplaceDialog.a(replaceDialog)).isActiveTactics()))
            {
                ((TeamManagementActivity) ReplaceDialog.a(replaceDialog)).resetTacticsState();
            }
        }
        catch (Exception e)
        {
        }

    }

}
