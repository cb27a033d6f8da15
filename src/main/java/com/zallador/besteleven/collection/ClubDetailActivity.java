/*
 * Shows a club's detail page: a header image, a detail image and HTML content drawn in a
 * transparent WebView. onCreate sets the header title and, when the intent has extras, starts
 * ClubDetailClient behind a loading dialog that is kept in a field so other classes can reach it
 * through getLoadingDialog. The fetched detail is stored with setClubDetail. After that,
 * downloadImages queues its two images and setupWebView configures the WebView and starts a
 * session check that receives the page client. renderHtmlAsync passes the HTML to a
 * ClubDetailWebViewTask together with the webView field, so setupWebView must have run first.
 */
package com.zallador.besteleven.collection;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ClubDetailClient;
import com.zallador.besteleven.api.model.ClubDetail;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClubDetailFinishListener;
import unnamed.ClubDetailLoadListener;
import unnamed.ClubDetailRetryListener;
import unnamed.ClubDetailSessionListener;
import unnamed.ClubDetailWebViewTask;

public class ClubDetailActivity extends HeaderActivity {

    private WebView webView;
    private ImageView headerImageView, detailImageView;
    private ClubDetail clubDetail;
    private int clubId;
    private LoadingDialogWithTips loadingDialog;

    /**
     * Package-private. It is set to true on both page finish and load error, so it marks that
     * loading has ended, not that it succeeded.
     */
    boolean pageLoaded = false;
    private boolean sessionChecked = false;
    private boolean sessionRequested = false;

    // Accessors used by the listener classes outside this package
    public static ClubDetail setClubDetail(ClubDetailActivity activity, ClubDetail clubDetail) {
        activity.clubDetail = clubDetail;
        return clubDetail;
    }

    public static void runDownloadImages(ClubDetailActivity activity) {
        activity.downloadImages();
    }

    public static void runRenderHtmlAsync(ClubDetailActivity activity, String html) {
        activity.renderHtmlAsync(html);
    }

    public static LoadingDialogWithTips getLoadingDialog(ClubDetailActivity activity) {
        return activity.loadingDialog;
    }

    public static void runSetupWebView(ClubDetailActivity activity) {
        activity.setupWebView();
    }

    public static WebView getWebView(ClubDetailActivity activity) {
        return activity.webView;
    }

    public static ClubDetail getClubDetail(ClubDetailActivity activity) {
        return activity.clubDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_detail, R.id.main_layout);
        setHeaderTitle(getString(R.string.club_detail_header_title), false);

        if (getIntent().getExtras() != null) {
            clubId = getIntent().getExtras().getInt("ClubId");
            loadDetail();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicManager.start(ClubDetailActivity.this, "sound/mp3/01_bgm_top.mp3", true, true, false);
    }

    private void loadDetail() {

        // Stored in a field, unlike ClubActivity's local dialog, because the listeners here are
        // given only the activity and fetch the dialog through getLoadingDialog.
        loadingDialog = new LoadingDialogWithTips(this, 2);
        loadingDialog.show();

        ClubDetailClient client = new ClubDetailClient(this, new ClubDetailLoadListener(this));
        client.setOnClientRetryListener(new ClubDetailRetryListener(this));
        client.runClient(String.valueOf(clubId));
    }

    private void downloadImages() {

        List<Image> imageList = new ArrayList<Image>();

        // Only the images that are present are queued, so the list holds zero to two entries.
        if(clubDetail.getAppData().getDetailImage() != null)
            imageList.add(clubDetail.getAppData().getDetailImage());
        if(clubDetail.getAppData().getHeaderImage() != null)
            imageList.add(clubDetail.getAppData().getHeaderImage());

        ResourceManager.downloadWithView(imageList, this, new ClubDetailFinishListener(this));
    }

    private void setupWebView() {

        webView = (WebView)findViewById(R.id.webview);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // An ARGB value of all zeros is fully transparent, so the layout behind the WebView shows
        // through its page background.
        webView.setBackgroundColor(0x00000000);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeClient());

        WebSettings settings = webView.getSettings();
        // JavaScript is enabled because the rendered HTML may depend on scripts.
        settings.setJavaScriptEnabled(true);

        // This client is not installed on the WebView here; it is handed to the session listener
        // below, which decides when it is used.
        WebViewClient client = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The view is made visible only once a page finishes, and it is hidden on error,
                // so a failed load never shows a broken page.
                view.setVisibility(View.VISIBLE);
                pageLoaded = true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                view.setVisibility(View.GONE);
                pageLoaded = true;
            }
        };

        ClubDetailSessionListener listener = new ClubDetailSessionListener(this, client);
        // The session check runs before the images below are bound, but it is asynchronous, so the
        // images are bound without waiting for its result.
        Session.getInstance().runSessionCheck(this, listener);

        headerImageView = (ImageView)findViewById(R.id.detail_header_image_view);
        detailImageView = (ImageView)findViewById(R.id.detail_image_view);
        // Both images are read from clubDetail, so setClubDetail must have been called before this
        // method.
        Utils.displayImage(clubDetail.getAppData().getHeaderImage(), headerImageView);
        Utils.displayImage(clubDetail.getAppData().getDetailImage(), detailImageView);
    }

    private void renderHtmlAsync(String html) {
        // A new task is built on every call because an AsyncTask instance can be executed only
        // once.
        ClubDetailWebViewTask task = new ClubDetailWebViewTask(this, webView);
        task.execute(html);
    }
}
