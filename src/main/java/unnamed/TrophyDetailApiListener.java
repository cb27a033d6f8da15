/*
 * Receives the result of the trophy API call made from the trophy detail dialog. On success it
 * marks the dialog as changed, so TrophyDetailDismissListener calls the fragment's listener when
 * the dialog closes, and it shows a gift-success alert.
 */
package unnamed;

import android.app.Activity;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.trophy.view.TrophyDetailDialog;

/**
 * Callback of the trophy api.
 * 
 */
public class TrophyDetailApiListener implements ApiListener {

	/**
	 * Dialog
	 */
	final TrophyDetailDialog dialog;

	/**
	 * Activity
	 */
	final Activity activity;

	/**
	 * ApiListener
	 * 
	 * @param dialog Dialog
	 * @param activity Activity
	 */
	public TrophyDetailApiListener(TrophyDetailDialog dialog, Activity activity) {
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object responseObject) {
		TrophyDetailDialog.setChanged(this.dialog, true);
		new AppAlertDialog(TrophyDetailDialog.getActivity(this.dialog), this.activity.getString(R.string.trophy_gift_success), "").show();
	}

	/**
	 * Errors are ignored here: the dialog is not marked changed and no alert is shown.
	 */
	@Override
	public void onError(String errorMsg) {
	}
}
