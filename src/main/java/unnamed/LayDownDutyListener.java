/*
 * Handles the response to a duty item request from the inspection screen. On success it closes the
 * dialog and stores the returned duty item as the lay-down item. When the reload flag is set, it
 * then either shows the clear animation, if the commit action holds a duty clear, or starts a
 * lay-down animation that can open the shop. Success and error both end by marking loading as
 * finished.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.DutyListItem;
import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.inspection.LayDownAnimation;

public class LayDownDutyListener implements ApiListener
{
    final InspectionMainActivity activity;
    final Dialog dialog;
    /**
     * When this is false, a success only stores the item and starts no animation.
     */
    final boolean reloadFlag;

    public LayDownDutyListener(InspectionMainActivity activity, Dialog dialog, boolean reloadFlag)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.reloadFlag = reloadFlag;
    }

    @Override
    public void onSuccess(Object object)
    {
        dialog.dismiss();
        // The response object must be a DutyListItem, or the cast throws.
        InspectionMainActivity.setLayDownItem(activity, ((DutyListItem) object).getAppData().getDutyItem());
        if (reloadFlag)
        {
            // Each link of the chain is checked, so a missing commit action or app data leads to
            // the lay-down animation rather than an exception.
            if (InspectionMainActivity.getCommitAction(activity) != null && InspectionMainActivity.getCommitAction(activity).getAppData() != null && InspectionMainActivity.getCommitAction(activity).getAppData().getDutyClear() != null)
            {
                InspectionMainActivity.callShowClearAnimation(activity);
            }
            else
            {
                LayDownAnimation layDownAnimation = new LayDownAnimation();
                // The shop listener is registered before setDown is called.
                layDownAnimation.setOnStartShopActivityListener(new ShopStartListener(activity));
                layDownAnimation.setDown(activity, InspectionMainActivity.getLayDownItem(activity));
            }
        }
        InspectionMainActivity.setLoadingFinished(activity, true);
    }

    @Override
    public void onError(String msg)
    {
        dialog.dismiss();
        InspectionMainActivity.setLoadingFinished(activity, true);
    }
}
