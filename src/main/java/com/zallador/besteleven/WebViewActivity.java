/*
 * Opened through the static getIntent, which packs the url and the title as extras. onCreate reads
 * them back, shows the loading dialog and leaves loading to WebSessionCheckCallback. The callback
 * reaches the WebView and its client through the static accessors. The dialog closes either when a
 * page finishes or through showLoadError, which also swaps the web view for the error view.
 */
package com.zallador.besteleven;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.utils.Session;

import unnamed.WebSessionCheckCallback;

/**
 * Shows the page of the "url" extra under the header title of the "headerTitle" extra. The page is
 * loaded with the session's Bearer header once the session check passes.
 */
public class WebViewActivity extends HeaderActivity {

    private WebView webView;
    private View errorView;
    private LoadingDialog loadingDialog;
    private WebViewClient webViewClient;

    /**
     * A static overload next to Activity's own getIntent(); inside onCreate, the call with no
     * arguments still returns the launching intent.
     */
    public static Intent getIntent(Context context, String url, String headerTitle) {
        return new Intent(context, WebViewActivity.class)
                .putExtra("url", url)
                .putExtra("headerTitle", headerTitle);
    }

    // Accessors used by the listener classes
    public static WebView getWebView(WebViewActivity activity) {
        return activity.webView;
    }

    public static WebViewClient getWebViewClient(WebViewActivity activity) {
        return activity.webViewClient;
    }

    /**
     * Also called directly from onCreate when the url is missing; dismissing a dialog that was
     * never shown does nothing.
     */
    public static void showLoadError(WebViewActivity activity) {
        activity.loadingDialog.dismiss();
        activity.webView.setVisibility(View.INVISIBLE);
        activity.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view, R.id.web_view_root);

        String headerTitle = getIntent().getStringExtra("headerTitle");
        if (headerTitle != null) {
            setHeaderTitle(headerTitle, false);
        }

        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        errorView = findViewById(R.id.web_view_error);
        loadingDialog = new LoadingDialog(this);
        // Built here but not attached to webView in this class; callers fetch it through
        // getWebViewClient.
        webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingDialog.dismiss();
            }
        };

        String url = getIntent().getStringExtra("url");
        if (url == null) {
            showLoadError(this);
            return;
        }
        loadingDialog.show();
        Session.getInstance().runSessionCheck(this, new WebSessionCheckCallback(this, url));
    }
}
