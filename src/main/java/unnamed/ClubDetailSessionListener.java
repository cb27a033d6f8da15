/*
 * Session-check callback for the club detail screen: a valid session loads the club's page into
 * the web view, and a failed one ends loading with an apology dialog.
 */
package unnamed;

import android.webkit.WebViewClient;

import com.zallador.besteleven.R;
import com.zallador.besteleven.collection.ClubDetailActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.utils.Session;

public class ClubDetailSessionListener implements Session.SessionCheckCallback {
	final ClubDetailActivity activity;
	final WebViewClient webViewClient;

	public ClubDetailSessionListener(ClubDetailActivity activity,
			WebViewClient webViewClient) {
		this.activity = activity;
		this.webViewClient = webViewClient;
	}

	@Override
	public void onSessionCheck(boolean success) {
		if (success) {
			// The client is installed before rendering starts, so the page load goes through it.
			ClubDetailActivity.getWebView(activity).setWebViewClient(
					webViewClient);
			ClubDetailActivity.runRenderHtmlAsync(activity, ClubDetailActivity
					.getClubDetail(activity).getAppData().getUrl());
		} else {
			// The loading dialog is dismissed first so it is not left behind the alert.
			ClubDetailActivity.getLoadingDialog(activity).dismiss();
			final AppAlertDialog dialog = new AppAlertDialog(activity,
					activity.getString(R.string.dialog_sorry),
					activity.getString(R.string.error_connection));
			dialog.show();
		}
	}
}
