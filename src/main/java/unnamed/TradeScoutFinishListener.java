/*
 * When the resource manager reports completion, closes the loading dialog, opens the movie for the
 * trade's app data and finishes the activity. These same steps run whether success is true or
 * false.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.tradescout.model.AppDataExecute;
import com.zallador.besteleven.resource.manager.ResourceManager.FinishAll;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;

public class TradeScoutFinishListener
        implements FinishAll {

    final TradeScoutPlayerSelectActivity activity;
    final Dialog dialog;
    final AppDataExecute appData;

    public TradeScoutFinishListener(TradeScoutPlayerSelectActivity activity, Dialog dialog, AppDataExecute appData) {
        this.activity = activity;
        this.dialog = dialog;
        this.appData = appData;
    }
    
    @Override
    public void onFinish(boolean success) {
        dialog.dismiss();
        TradeScoutPlayerSelectActivity.openMovie(activity, appData);
        activity.finish();
    }
    
}
