/*
 * Finish callback for a resource download that goes on to download the player images listed in the
 * stored duty action, reusing the same dialog, whether or not the earlier download fully
 * succeeded.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.model.AppDataDutyAction;
import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;

public class PlayerImageFinishHandler implements FinishAll
{
    final InspectionMainActivity activity;
    final AppDataDutyAction action;
    final Dialog dialog;

    public PlayerImageFinishHandler(InspectionMainActivity activity, AppDataDutyAction action, Dialog dialog)
    {
        this.activity = activity;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(boolean success)
    {
        // The player image list is read when the callback fires, not when the handler is built.
        InspectionMainActivity.callDownloadPlayerImages(activity, action.getPlayerImageList(), dialog);
    }
}
