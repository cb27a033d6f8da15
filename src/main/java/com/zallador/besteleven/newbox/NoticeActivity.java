/*
 * Shows one notice's page in a WebView with JavaScript enabled. onCreate reads the Notice extra,
 * puts its title in the header and keeps its URL. It then shows a loading dialog and starts a
 * session check. The check's NoticeSessionCheckCallback reaches webView, loadingDialog and url
 * only through the static accessors below. All three fields are set before runSessionCheck is
 * called, so they are filled in by the time the callback can run.
 */
package com.zallador.besteleven.newbox;

import android.os.Bundle;
import android.webkit.WebView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Notice;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.utils.Session;

import unnamed.NoticeSessionCheckCallback;

/**
 * Shows the page of the notice passed as the "Notice" extra, under the notice's title.
 */
public class NoticeActivity extends HeaderActivity {

    private WebView webView;
    private LoadingDialog loadingDialog;
    private String url;

    // Accessors used by the listener classes
    public static WebView getWebView(NoticeActivity activity) {
        return activity.webView;
    }

    public static LoadingDialog getLoadingDialog(NoticeActivity activity) {
        return activity.loadingDialog;
    }

    public static String getUrl(NoticeActivity activity) {
        return activity.url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice, R.id.notice_root);

        // getSerializableExtra returns null when the extra is missing, and the next line would
        // then throw, so every caller must pass a Notice under this key.
        Notice notice = (Notice) getIntent().getSerializableExtra("Notice");
        setHeaderTitle(notice.getTitle(), false);
        url = notice.getUrl();

        webView = (WebView) findViewById(R.id.notice_web_view);
        webView.getSettings().setJavaScriptEnabled(true);

        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        Session.getInstance().runSessionCheck(this, new NoticeSessionCheckCallback(this));
    }
}
