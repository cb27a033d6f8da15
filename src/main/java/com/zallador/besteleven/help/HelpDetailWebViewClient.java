/*
 * Handles WebView events for HelpDetailFragment, reaching the fragment through the fragment field
 * of the session callback it is given. Both a finished page and a load error close the loading
 * dialog and re-enable navigation; an error also shows a general error alert. Every link click is
 * taken over instead of being loaded in the WebView.
 */
package com.zallador.besteleven.help;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;

import unnamed.HelpDetailSessionCallback;

public class HelpDetailWebViewClient extends WebViewClient {

	final HelpDetailSessionCallback parentListener;

	public HelpDetailWebViewClient(HelpDetailSessionCallback parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public void onPageFinished(WebView view, String url) {

		HelpDetailFragment.getLoadingDialog(parentListener.fragment).dismiss();
		// Passing false re-enables the previous and next buttons, because setButtonsClickable
		// inverts its flag.
		HelpDetailFragment.setButtonsClickable(parentListener.fragment, false);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);

		HelpDetailFragment.getLoadingDialog(parentListener.fragment).dismiss();

		new AppAlertDialog(parentListener.fragment.getActivity(),
				parentListener.fragment.getString(R.string.error_general), "")
				.show();

		HelpDetailFragment.setButtonsClickable(parentListener.fragment, false);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		// Any link not starting with "safari" is treated as mail data and passed to
		// openMailClient.
		if (url.startsWith("safari"))
			HelpDetailFragment.openSafariUrl(parentListener.fragment, url);
		else

			HelpDetailFragment.openMailClient(parentListener.fragment, url);
		// Returning true keeps the WebView from ever navigating to a clicked link itself.
		return true;

	}
}
