/*
 * Hosts the login bonus list in a WebView. onCreate reads the URL from the "LoginBonusUrl" intent
 * extra and shows a LoadingDialog. It sets up the WebView with a transparent background, software
 * rendering and JavaScript enabled, then starts a session check with a
 * LoginBonusListSessionCallback. onCreate loads no page itself; the static getters give the
 * callback and LoginBonusListWebViewClient the dialog, the WebView and the URL.
 */
package com.zallador.besteleven.loginbonus;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.utils.Session;

import unnamed.LoginBonusListSessionCallback;

public class LoginBonusListActivity extends HeaderActivity {

	private LoadingDialog loadingDialog;
	private String loginBonusUrl;
	private WebView webView;

	public static LoadingDialog getLoadingDialog(LoginBonusListActivity activity) {
		return activity.loadingDialog;
	}

	public static WebView getWebView(LoginBonusListActivity activity) {
		return activity.webView;
	}

	public static String getLoginBonusUrl(LoginBonusListActivity activity) {
		return activity.loginBonusUrl;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_bonus_list,
				R.id.custom_layout);
		setHeaderTitle(getString(R.string.app_name), false);

		// If the activity is started with no extras, getExtras() returns null and this line throws
		// a NullPointerException.
		loginBonusUrl = getIntent().getExtras()
				.getString("LoginBonusUrl");

		// Shown before the session check starts, so it covers the wait;
		// LoginBonusListWebViewClient dismisses it when a page finishes or fails.
		loadingDialog = new LoadingDialog(LoginBonusListActivity.this);
		loadingDialog.show();

		webView = (WebView) findViewById(R.id.login_bonus_web_view);
		webView.setBackgroundResource(R.drawable.background);
		// setLayerType exists only from API level 11, so older devices skip it.
		if (Build.VERSION.SDK_INT >= 11) {
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		webView.setBackgroundColor(Color.TRANSPARENT);

		webView.setWebChromeClient(new WebChromeClient());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setHorizontalScrollBarEnabled(false);

		Session.getInstance().runSessionCheck(this,
				new LoginBonusListSessionCallback(this));
	}

}
