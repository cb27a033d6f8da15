/*
 * Handles the API result of a single-card sale; only a SellCard model does anything. It builds and
 * shows a result dialog and plays a sound. It attaches BaseEnhanceDismissListener, so closing the
 * dialog runs the base enhance card check. It then calls executeTeamInfoApi(false) on the
 * activity, which it casts to TeamManagementActivity.
 */
package unnamed;

import android.app.Activity;

import com.zallador.besteleven.api.model.SellCard;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.SellSingleDialog;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class SingleSellFinishedListener implements SellSingleDialog.OnApiFinishedListener
{
    final TeamInformation information;
    final Object target;
    final Activity activity;
    
    public SingleSellFinishedListener(TeamInformation information, Object target, Activity activity)
    {
        this.information = information;
        this.target = target;
        this.activity = activity;
    }
    
    @Override
    public void onApiFinished(Object model)
    {
        // Stays empty when the target is neither a field player nor a coach card, so the dialog
        // then shows only the point lines.
        String message = "";
        if(model instanceof SellCard)
        {
            SellCard sellCard = (SellCard) model;
            if(this.target instanceof FieldPlayer)
            {
                message = this.activity.getString(2131165868);
            }
            else if(this.target instanceof TeamInfoUserCoachCard)
            {
                message = this.activity.getString(2131165866);
            }
            // Two lines: fame points before and after, then cost points before and after, all read
            // from the response's app data.
            String message2 = "名声pt" + sellCard.getAppData().getBeforeFamePoint()
                        + "→" + sellCard.getAppData().getAfterFamePoint()
                        + "\n運営pt" + sellCard.getAppData().getBeforeCostPoint() + "→"
                        + sellCard.getAppData().getAfterCostPoint();
    
            AppAlertDialog appAlertDialog = new AppAlertDialog(this.activity, message, message2);
            appAlertDialog.show();
            SoundManager.playSound(20, 1f);
            appAlertDialog.setOnDismissListener(new BaseEnhanceDismissListener(this));
    
            ((TeamManagementActivity)this.activity).executeTeamInfoApi(false);
        }
    }
}
