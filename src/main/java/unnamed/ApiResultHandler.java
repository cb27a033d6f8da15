/*
 * Receives the result of an inspection API request and picks the next step from the request code
 * given at construction. Code 117 stores the returned commit action and goes on to load the duty
 * action list with the same dialog. Every other code closes the dialog and marks loading as
 * finished, and codes 116, 118 and 119 each leave the screen in their own way. On an error the
 * dialog is closed and loading is marked finished, with nothing else done.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.CommitAction;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.inspection.InspectionMainActivity;

public class ApiResultHandler implements ApiListener
{
    final InspectionMainActivity activity;
    final int requestCode;
    final Dialog dialog;

    public ApiResultHandler(InspectionMainActivity activity, int requestCode, Dialog dialog)
    {
        this.activity = activity;
        this.requestCode = requestCode;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object object)
    {
        // The dialog is not dismissed on this path; it is handed on to callLoadDutyActionList, so
        // it stays open for the next load.
        if (requestCode == 117)
        {
            InspectionMainActivity.setCommitAction(activity, (CommitAction) object);
            InspectionMainActivity.callLoadDutyActionList(activity, dialog);
        }
        else
        {
            dialog.dismiss();
            InspectionMainActivity.setLoadingFinished(activity, true);
            // Example: 119 only finishes this activity, 118 returns to the home screen, and 116
            // opens the next screen before finishing; any other code stays on this screen.
            if (requestCode == 119)
            {
                activity.finish();
            }
            else if (requestCode == 118)
            {
                Intent intent = new Intent(activity, HomeScreenActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses a home screen already in the task and removes the
                // activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
            else if (requestCode == 116)
            {
                InspectionMainActivity.callOpenNextScreen(activity);
                activity.finish();
            }
        }
    }

    @Override
    public void onError(String msg)
    {
        dialog.dismiss();
        InspectionMainActivity.setLoadingFinished(activity, true);
    }
}
