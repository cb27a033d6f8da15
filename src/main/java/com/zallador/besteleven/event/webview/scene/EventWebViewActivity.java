/*
 * Every page load runs through loadPage: it records the url, resets the error view, shows a
 * loading dialog and starts a session check whose callback carries the load on. The anonymous
 * UrlClient dismisses the dialog when a page finishes, and handleLoadFailure swaps in the error
 * view. The static accessors let the listener and callback classes reach this activity's state.
 * championshipMode is set from outside and consumed once in onActivityResult, which then reloads
 * the current url.
 */
package com.zallador.besteleven.event.webview.scene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataCampaign;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.url.scheme.UrlClient;
import com.zallador.besteleven.utils.Session;

import unnamed.WebViewChampionshipListener;
import unnamed.WebViewRefreshListener;
import unnamed.WebViewSessionCallback;

/**
 * Event page in a web view. The page comes from the "url" extra, or from the campaign of the
 * "BeginnerCampaign" extra; the title from "headerTitle", "Title" or the campaign. Links go through
 * UrlClient. With "goToHome" set, leaving opens the home screen. A cup entry page ("isCupEntry")
 * enters groups of the event of the "eventId" extra.
 */
public class EventWebViewActivity extends HeaderActivity {

    /**
     * Compared in onActivityResult; only results with this code can trigger the reload.
     */
    private static final int REQUEST_CODE_CHAMPIONSHIP = 110011;

    private WebView webView;
    private View errorView;
    private LoadingDialog loadingDialog;
    private UrlClient webViewClient;
    /**
     * The last page asked for; loadPage sets it before the session check, so getUrl and a later
     * reload see the newest request even mid-load.
     */
    private String url;
    private boolean goToHome;
    /**
     * Set through setChampionshipMode and cleared in onActivityResult, so a championship result
     * reloads the page exactly once.
     */
    private boolean championshipMode;

    // Accessors used by the listener classes
    public static void setChampionshipMode(EventWebViewActivity activity, boolean championshipMode) {
        activity.championshipMode = championshipMode;
    }

    public static void loadUrl(EventWebViewActivity activity, String url) {
        activity.loadPage(url);
    }

    public static String getUrl(EventWebViewActivity activity) {
        return activity.url;
    }

    public static WebView getWebView(EventWebViewActivity activity) {
        return activity.webView;
    }

    public static UrlClient getWebViewClient(EventWebViewActivity activity) {
        return activity.webViewClient;
    }

    /**
     * Hides the web view as INVISIBLE, so it keeps its layout space, and shows the error view in
     * its place; the next loadPage reverses both.
     */
    public static void handleLoadFailure(EventWebViewActivity activity) {
        activity.loadingDialog.dismiss();
        activity.webView.setVisibility(View.INVISIBLE);
        activity.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_web_view, R.id.event_web_view_root);

        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        String title = intent.getStringExtra("headerTitle");
        // headerTitle wins over Title; if both are missing, title stays null.
        if (title == null) {
            title = intent.getStringExtra("Title");
        }
        AppDataCampaign campaign = (AppDataCampaign) intent.getSerializableExtra("BeginnerCampaign");
        // A campaign overrides both url and title from the earlier extras.
        if (campaign != null) {
            url = campaign.getUrl();
            title = campaign.getTitle();
        }
        // With no title from any source, the header keeps its default.
        if (title != null) {
            setHeaderTitle(title, false);
        }
        goToHome = intent.getBooleanExtra("goToHome", false);

        webView = (WebView) findViewById(R.id.event_web_view);
        // Transparent, so the layout behind shows until the page draws.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        errorView = findViewById(R.id.event_web_view_error);
        loadingDialog = new LoadingDialog(this);

        // Subclassed so each finished load also dismisses the dialog that loadPage showed.
        webViewClient = new UrlClient(this) {
            @Override
            public void onPageLoaded(String url) {
                super.onPageLoaded(url);
                loadingDialog.dismiss();
            }
        };
        if (intent.getBooleanExtra("isCupEntry", false)) {
            // A missing eventId gives -1; the id is set only for cup entry pages.
            webViewClient.setEventId(intent.getIntExtra("eventId", -1));
        }
        webViewClient.setOnRunGroupEntryListener(new WebViewRefreshListener(this));
        webViewClient.setOnGoToChampionshipListener(new WebViewChampionshipListener(this));

        // url is still null here if neither the url extra nor a campaign supplied one, and it is
        // passed on as is.
        loadPage(url);
    }

    /**
     * Checks the session, then loads the page with the session's Bearer header.
     */
    private void loadPage(String pageUrl) {
        url = pageUrl;
        errorView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        loadingDialog.show();
        // The callback gets pageUrl directly, so the real load waits for the session check's
        // answer.
        Session.getInstance().runSessionCheck(this, new WebViewSessionCallback(this, pageUrl));
    }

    /**
     * Back from a championship match reloads the page, so it shows the new standing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and the flag must match; clearing the flag first makes one result
        // reload only once.
        if (requestCode == REQUEST_CODE_CHAMPIONSHIP && championshipMode) {
            championshipMode = false;
            loadPage(url);
        }
        // Runs for every result, including the reload case.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPreviousScreenClick() {
        // With goToHome set, going back opens the home screen instead of the previous one.
        if (goToHome) {
            onHomeScreenClick();
        } else {
            super.onPreviousScreenClick();
        }
    }
}
