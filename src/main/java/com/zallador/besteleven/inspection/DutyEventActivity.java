/*
 * Shows a duty event in one of two modes. Without a "url" extra it requests the event by id and
 * fills a header image, title and description page in one WebView. With the extra it skips the
 * event and shows that address in a second WebView. Both modes load a page only after a session
 * check. The static accessors give the separately built response, retry, download and session
 * callbacks access to the fields here and to the image download, content display and WebView setup
 * steps. Links tapped in the description page are routed to the url view, the gacha screen or the
 * stage list.
 */
package com.zallador.besteleven.inspection;

import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.DutyEventClient;
import com.zallador.besteleven.api.UpdateTutorialStatusClient;
import com.zallador.besteleven.api.model.DutyEvent;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.TutorialStatusRequest;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.beginner.CampaignDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.utils.Utils;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DutyEventRetryListener;
import unnamed.DutyEventResponseListener;
import unnamed.DutyImagesDownloadCallback;
import unnamed.SessionCheckCallback;

public class DutyEventActivity extends HeaderActivity {

    /**
     * Event id from the "eventId" extra, 0 when it is absent; sent as a string in the event
     * request.
     */
    private int eventId;
    private WebView descWebView,urlWebView;
    private LoadingDialog loadingDialog;
    private DutyEvent event;
    /**
     * Request headers passed to every loadUrl in both WebViews; set from outside through
     * setHeaders.
     */
    private Map<String, String> headers;
    private LoadingDialogWithTips loadingDialogWithTips;
    private ImageView headerImageView;
    /**
     * Address from the "url" extra. When it is non-null the activity runs in url-only mode, and
     * the description WebView callbacks check it so the description view stays hidden.
     */
    String url ;

    // Accessors used by the listener classes outside this package
    public static DutyEvent setEvent(DutyEventActivity activity, DutyEvent event) {
        activity.event = event;
        return event;
    }

    public static Map<String, String> setHeaders(DutyEventActivity activity, Map<String, String> headers) {
        activity.headers = headers;
        return headers;
    }

    public static void callDownloadImages(DutyEventActivity activity) {
        activity.downloadImages();
    }

    public static void callSetupUrlWebView(DutyEventActivity activity, String urlStr, boolean restart) {
        activity.setupUrlWebView(urlStr, restart);
    }

    public static void callSetupDescWebView(DutyEventActivity activity, boolean restart) {
        activity.setupDescWebView(restart);
    }

    public static LoadingDialogWithTips getLoadingDialogWithTips(DutyEventActivity activity) {
        return activity.loadingDialogWithTips;
    }

    public static void callShowContent(DutyEventActivity activity) {
        activity.showContent();
    }

    public static WebView getDescWebView(DutyEventActivity activity) {
        return activity.descWebView;
    }

    public static LoadingDialog getLoadingDialog(DutyEventActivity activity) {
        return activity.loadingDialog;
    }

    public static WebView getUrlWebView(DutyEventActivity activity) {
        return activity.urlWebView;
    }

    public static Map<String, String> getHeaders(DutyEventActivity activity) {
        return activity.headers;
    }

    public static DutyEvent getEvent(DutyEventActivity activity) {
        return activity.event;
    }

    public static ImageView getHeaderImageView(DutyEventActivity activity) {
        return activity.headerImageView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        eventId = getIntent().getIntExtra("eventId", 0);
        url = getIntent().getStringExtra("url");

        loadingDialog = new LoadingDialog(this);

        setContentView(R.layout.activity_duty_event,2131558430);

        descWebView = (WebView)findViewById(R.id.activity_duty_event_desc_web);
        descWebView.setBackgroundColor(Color.TRANSPARENT);
        descWebView.getSettings().setJavaScriptEnabled(true);

        urlWebView = (WebView)findViewById(R.id.activity_duty_event_url_web);
        urlWebView.setBackgroundColor(Color.TRANSPARENT);
        urlWebView.getSettings().setJavaScriptEnabled(true);

        // With a url, the header image, pull title and description view are hidden, and the page
        // loads after a session check of type 2. The loading dialog is shown first so the url
        // WebView callbacks can dismiss it when the page finishes or fails.
        if(url!=null){
            findViewById(R.id.activity_duty_event_header_image_view).setVisibility(View.GONE);
            findViewById(R.id.activity_duty_event_pull_title).setVisibility(View.GONE);

            descWebView.setLayoutParams(descWebView.getLayoutParams());
            descWebView.setVisibility(View.GONE);

            loadingDialog.show();
            checkSessionAndLoad(2,url);

        }else{
            // Without a url, the event itself is fetched.
            loadEvent();
        }

    }

    /**
     * Shows a tips loading dialog and requests the event by id as a string. Response and retry
     * handling live in the listener objects, which get this activity so they can use the accessors
     * above.
     */
    private void loadEvent(){

        loadingDialogWithTips = new LoadingDialogWithTips(this, 7);
        loadingDialogWithTips.show();

        DutyEventClient client = new DutyEventClient(this,new DutyEventResponseListener(this));
        client.setOnClientRetryListener(new DutyEventRetryListener(this));
        client.runClient(Integer.toString(eventId));

    }


    /**
     * Gathers whichever of the header, top background and end images are set, skipping nulls, and
     * hands them to ResourceManager with a callback. The list is empty if none are set, and event
     * must already be stored.
     */
    private void downloadImages(){

        List<Image> images = new ArrayList<>();

        if(event.getAppData().getHeaderImage()!=null){
            images.add(event.getAppData().getHeaderImage());
        }
        if(event.getAppData().getTopBackgroundImage()!=null){
            images.add(event.getAppData().getTopBackgroundImage());
        }
        if(event.getAppData().getEndImage()!=null){
            images.add(event.getAppData().getEndImage());
        }

        ResourceManager.downloadWithView(images, this, new DutyImagesDownloadCallback(this));

    }

    /**
     * For an ended event only a CampaignDialog is shown. Otherwise the header image, title and
     * background are set, and the description page loads after a session check of type 1, with the
     * loading dialog covering the wait. headerImageView is looked up here, so it stays null until
     * this branch runs, and onPreviousScreenClick depends on that.
     */
    private void showContent(){

        if(event.getAppData().isEnd()){
            new CampaignDialog(this,null,null,event.getAppData()).show();
        } else {

            loadingDialog.show();

            headerImageView = (ImageView) findViewById(R.id.activity_duty_event_header_image_view);
            updateHeaderTitle();

            if (event.getAppData().isEnd()) {
                Utils.displayBackground(event.getAppData().getEndImage(), headerImageView);
            } else {
                Utils.displayBackground(event.getAppData().getHeaderImage(), headerImageView);
            }

            Utils.displayBackground(event.getAppData().getTopBackgroundImage(), findViewById(R.id.activity_duty_event_wrap));

            checkSessionAndLoad(1,null);
        }

    }

    /**
     * Loads the event's description url with the stored headers unless restart is true. On restart
     * only the view settings and clients are applied again.
     */
    private void setupDescWebView(boolean restart){

        if(!restart){
            descWebView.loadUrl(event.getAppData().getDescUrl(), headers);
        }

        // setLayerType exists from API level 11, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= 11) {
            descWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        descWebView.setBackgroundColor(Color.TRANSPARENT);
        descWebView.setHorizontalScrollBarEnabled(false);

        WebViewClient webViewClient = new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                // The qualified field is needed because the url parameter shadows it. In url-only
                // mode the description view stays hidden.
                if(DutyEventActivity.this.url==null){
                    getDescWebView(DutyEventActivity.this).setVisibility(View.VISIBLE);
                }
                getLoadingDialog(DutyEventActivity.this).dismiss();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }



            // A load error ends the wait the same way a finished page does, so the dialog does not
            // stay open on failure.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if(DutyEventActivity.this.url==null){
                    getDescWebView(DutyEventActivity.this).setVisibility(View.VISIBLE);
                }
                getLoadingDialog(DutyEventActivity.this).dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogCS.d("DEBUG URL", url);

                SoundManager.playSound(21,1.0F);

                String filteredUrl;

                // If decoding fails, the raw url is used unchanged.
                try{
                    filteredUrl = URLDecoder.decode(url, "UTF-8");
                }catch (UnsupportedEncodingException e){
                    e.printStackTrace();
                    filteredUrl = url;
                }

                if (url.length() > 40) {

                    // The description is hidden while the linked page loads; onPreviousScreenClick
                    // brings it back.
                    getDescWebView(DutyEventActivity.this).setVisibility(View.GONE);
                    // Any exception from showing the dialog is only logged, and the load still
                    // goes ahead.
                    try{
                        getLoadingDialog(DutyEventActivity.this).show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    checkSessionAndLoad(2, filteredUrl);
                } else {

                    if(url.startsWith("nativelink://scout")){
                        handleGachaLink(url);
                    }else {
                        openStageList(filteredUrl);
                    }

                }

                return true;
            }
        };

        descWebView.setWebViewClient(webViewClient);
        descWebView.setWebChromeClient(new WebChromeClient());
    }

    private void updateHeaderTitle(){

        if(event.getAppData().isEnd()) {
            setHeaderTitle(event.getAppData().getEndTitle(),false);
        }else{
            setHeaderTitle(event.getAppData().getTitle(),false);
        }

    }

    /**
     * Takes everything after the first "Id=" as the event id, e.g. "...?eventId=7" gives 7, then
     * opens the stage list flagged as an event. The remainder must be digits only, or parseInt
     * throws.
     */
    private void openStageList(String url){

        String temp = url.substring(url.indexOf("Id=") + 3);
        int eventId = Integer.parseInt(temp);

        startActivity(
                new Intent(this, DutyStageListActivity.class)
                        .putExtra("eventId",eventId)
                        .putExtra("isEvent",true)
        );
    }

    private void handleGachaLink(String link){
        sendTutorialStatus();

        String temp=link.replace("nativelink://scout?groupId=","");
        int groupId = -1;
        try{
            groupId = Integer.parseInt(temp);
        }catch (NumberFormatException ignored){}

        startActivity(
                new Intent(this, GachaActivity.class)
                        .putExtra("groupIdExtra", groupId)
        );

    }

    /**
     * Serializes a TutorialStatusRequest with Gson and sends it; no result is used here.
     */
    private void sendTutorialStatus(){

        String jsonString = new Gson().toJson(new TutorialStatusRequest(60));
        UpdateTutorialStatusClient client = new UpdateTutorialStatusClient(this);
        client.runClient(jsonString);

    }

    /**
     * Anything before the first "http" is dropped before loading; a url without it loads whole.
     */
    private void setupUrlWebView(String urlStr,boolean restart) {

        // The header title switches to the message title while the url page is shown.
        setHeaderTitle(getString(R.string.headertitle_msg),false);

        if(!restart){
            String url = urlStr.substring(Math.max(0, urlStr.indexOf("http")));
            urlWebView.loadUrl(url, headers);
        }

        WebViewClient webViewClient = new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                // Unlike the description view, the url view becomes visible whenever its page
                // finishes or fails.
                getUrlWebView(DutyEventActivity.this).setVisibility(View.VISIBLE);
                try{
                    getLoadingDialog(DutyEventActivity.this).dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                getUrlWebView(DutyEventActivity.this).setVisibility(View.VISIBLE);
                try{
                    getLoadingDialog(DutyEventActivity.this).dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        };
        if (Build.VERSION.SDK_INT >= 11) {
            urlWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        urlWebView.setBackgroundColor(Color.TRANSPARENT);
        urlWebView.setHorizontalScrollBarEnabled(false);

        urlWebView.setWebViewClient(webViewClient);
        urlWebView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void onResume(){
        // Starts the top background music on every resume, before the base class resume runs.
        MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true,
                true);
        super.onResume();
    }

    @Override
    public void onPreviousScreenClick() {
        // headerImageView is only set once showContent has run, so in url-only mode back falls to
        // the default. Otherwise, while a linked page covers the description, back hides the url
        // view, restores the description and header and resets the title instead of leaving.
        if(headerImageView!=null && descWebView.getVisibility()!=View.VISIBLE){
            urlWebView.setVisibility(View.INVISIBLE);
            descWebView.setVisibility(View.VISIBLE);
            headerImageView.setVisibility(View.VISIBLE);
            updateHeaderTitle();
        }else{
            super.onPreviousScreenClick();
        }
    }

    /**
     * Runs the session check and lets SessionCheckCallback continue. Callers pass type 1 with no
     * input for the description page, and type 2 with the address to show in the url view.
     */
    private void checkSessionAndLoad(int refreshType,String input){
        Session session = Session.getInstance();

        session.runSessionCheck(this,new SessionCheckCallback(this,refreshType,input));
    }
}
