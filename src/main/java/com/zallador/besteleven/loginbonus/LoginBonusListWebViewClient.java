/*
 * Dismisses the list screen's loading dialog when the WebView finishes a page or reports an error.
 * It reaches the dialog through the activity held by the session callback passed to its
 * constructor.
 */
package com.zallador.besteleven.loginbonus;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.LoginBonusListSessionCallback;

public class LoginBonusListWebViewClient extends WebViewClient {

	/**
	 * The activity field of this callback is read directly, so it must refer to the
	 * LoginBonusListActivity whose dialog is to be closed.
	 */
	final LoginBonusListSessionCallback callback;

	public LoginBonusListWebViewClient(LoginBonusListSessionCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		LoginBonusListActivity.getLoadingDialog(callback.activity).dismiss();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// The superclass handler runs first, so its default error handling is kept before the
		// dialog is closed.
		super.onReceivedError(view, errorCode, description, failingUrl);
		LoginBonusListActivity.getLoadingDialog(callback.activity).dismiss();
	}
}
