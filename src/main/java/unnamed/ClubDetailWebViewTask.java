/*
 * Finishes the club detail page render: when the background work reports its result, the loading
 * dialog closes, and the web view is either shown and loaded or hidden behind a connection error
 * dialog.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.WebViewAsync;
import com.zallador.besteleven.collection.ClubDetailActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;

public class ClubDetailWebViewTask extends WebViewAsync {
	final ClubDetailActivity activity;

	public ClubDetailWebViewTask(ClubDetailActivity activity, WebView webView) {
		super(webView);
		this.activity = activity;
	}

	protected void onPostExecute(Boolean result) {
		// The parent's post-execute step runs before this class touches mWebView or calls loadUrl.
		super.onPostExecute(result);
		ClubDetailActivity.getLoadingDialog(activity).dismiss();
		if (result) {
			mWebView.setVisibility(View.VISIBLE);
			loadUrl();
		} else {
			mWebView.setVisibility(View.GONE);
			final AppAlertDialog dialog = new AppAlertDialog(activity,
					activity.getString(R.string.dialog_sorry),
					activity.getString(R.string.error_connection));
			dialog.show();
		}
	}
}
