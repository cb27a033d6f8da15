/*
 * Runs when a ResourceManager batch finishes: it applies the held card info to the activity and
 * only then closes the dialog, so the dialog stays up until the data is shown. The returnArgs flag
 * is not read, so both steps run whatever it reports.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.tradescout.model.AppDataCardInfo;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;

public class CardInfoFinishListener implements ResourceManager.FinishAll {

	final TradeScoutPlayerSelectActivity activity;
	final AppDataCardInfo info;
	final Dialog dialog;
	
	public CardInfoFinishListener(TradeScoutPlayerSelectActivity activity, AppDataCardInfo info, Dialog dialog) {
		this.activity = activity;
		this.info = info;
		this.dialog = dialog;
	}
	
	@Override
	public void onFinish(boolean returnArgs) {

		TradeScoutPlayerSelectActivity.applyCardInfo(activity, info);
		dialog.dismiss();

	}

}
