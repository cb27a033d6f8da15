/*
 * Handles the card-info API reply for the trade scout player selection screen and is responsible
 * for closing the dialog it is given. In support-coin mode the reply only updates the activity's
 * support coin and the dialog closes at once. Otherwise the card data and the still-open dialog go
 * on to the activity's image download. An error just closes the dialog and ignores its message.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.tradescout.model.ApiResponseCardInfo;
import com.zallador.besteleven.api.tradescout.model.AppDataCardInfo;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;

public class CardInfoCallback implements ApiListener {

	final TradeScoutPlayerSelectActivity activity;
	final boolean supportCoinMode;
	final Dialog dialog;
	
	public CardInfoCallback(TradeScoutPlayerSelectActivity activity, boolean supportCoinMode, Dialog dialog) {
		this.activity = activity;
		this.supportCoinMode = supportCoinMode;
		this.dialog = dialog;
	}
	
	@Override
	public void onSuccess(Object model) {
		ApiResponseCardInfo response = (ApiResponseCardInfo) model;
		
		AppDataCardInfo cardInfo = response.getAppData();
		
		if(supportCoinMode) {
			TradeScoutPlayerSelectActivity.setSupportCoin(activity, cardInfo.getUserSupportCoin());
			dialog.dismiss();
			return;
		}
		
		// The dialog is not dismissed here; it is handed on, so it stays open while the images
		// download.
		TradeScoutPlayerSelectActivity.downloadCardImages(activity, cardInfo, dialog);
	}
	
	@Override
	public void onError(String message) {
		dialog.dismiss();
	}

}
