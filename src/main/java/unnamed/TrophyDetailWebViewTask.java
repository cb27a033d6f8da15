package unnamed;

import android.webkit.WebView;

import com.zallador.besteleven.api.WebViewAsync;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.trophy.view.TrophyDetailDialog;

/**
 * Web view task of the trophy detail dialog; shows a loading dialog while it runs.
 * 
 */
public class TrophyDetailWebViewTask extends WebViewAsync {

	/**
	 * Dialog
	 */
	final TrophyDetailDialog dialog;

	/**
	 * TrophyDetailWebViewTask
	 * 
	 * @param dialog TrophyDetailDialog
	 * @param webView WebView
	 */
	public TrophyDetailWebViewTask(TrophyDetailDialog dialog, WebView webView) {
		super(webView);
		this.dialog = dialog;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// A new loading dialog is made and stored on the trophy dialog for each run.
		TrophyDetailDialog.setLoadingDialog(this.dialog, new LoadingDialog(TrophyDetailDialog.getActivity(this.dialog)));
		TrophyDetailDialog.getLoadingDialog(this.dialog).show();
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);

		// result is unboxed, so it must not be null. The URL loads only when it is true.
		if (result) {
			loadUrl();
		}
	}
}
