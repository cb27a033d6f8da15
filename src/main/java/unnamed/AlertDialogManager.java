/*
 * Shows a list of alert dialogs one at a time and skips entries whose flag is false. show() builds
 * a dialog for the current flagged entry. DismissListener then clears dialog, advances the index
 * and calls show() again, so each dismissal brings up the next alert until none remain.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import jp.noahapps.sdk.NoahAlertInfo;

public class AlertDialogManager
{

    AlertDialog dialog;
    private int index;
    private AlertData[] alertInfos;
    private Context context;

    public AlertDialogManager(Context context, AlertData[] alertInfos)
    {
        dialog = null;
        index = 0;
        this.alertInfos = alertInfos;
        this.context = context;
    }

    private boolean hasCurrentFlag()
    {
        return alertInfos != null && index < alertInfos.length && alertInfos[index].getFlag();
    }

    final void advanceIndex()
    {
        if(alertInfos != null)
        {
            int i;
            // Scans forward from the entry after the current one to the next flagged entry. For
            // flags [false, true, false, true] at index 1 this lands on 3; from 3 it stops at 4,
            // the array length, which hasCurrentFlag rejects.
            for(i = index + 1; i < alertInfos.length && !alertInfos[i].getFlag(); i++) { }
            index = i;
        }
    }

    private void createDialog()
    {
        NoahLogger.d(false, (new StringBuilder()).append("createAlertDialog index: ").append(index).toString());
        NoahAlertInfo alertData = alertInfos[index];
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle(alertData.getTitle());
        builder.setMessage(alertData.getMessage());
        builder.setOnKeyListener(new SearchKeyBlocker(this));
        builder.setNeutralButton(alertData.getButton(), new NoopClickListener(this));
        dialog = builder.create();
        dialog.setOnDismissListener(new DismissListener(this));
    }

    public void close(boolean reset)
    {
        if(dialog != null)
            dialog.dismiss();
        if(reset)
        {
            alertInfos = null;
            index = 0;
        }
    }

    public AlertData[] getAlertInfo()
    {
        return alertInfos;
    }

    public void show()
    {
        if(dialog == null)
        {
            // The current entry is tried first so the first flagged alert is not skipped; the
            // index only moves on when that entry is unflagged.
            boolean flag = hasCurrentFlag();
            if(!flag)
            {
                advanceIndex();
                flag = hasCurrentFlag();
            }
            if(flag)
                createDialog();
        }
        if(dialog != null)
            dialog.show();
    }
}
