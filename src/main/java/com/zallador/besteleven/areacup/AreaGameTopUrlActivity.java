/*
 * Shows a web page for the area cup, with a line above it that highlights the area and user ranks.
 * Every page load first shows the loading dialog and then runs a session check, whose callback
 * gets a method number and a URL. The page can then go to the main WebView or to the second
 * WebView, which overlays the placeholder view. The page-finished and error handlers of both
 * WebViewClients dismiss that dialog. The isReward extra picks the header title and the first
 * method number. It also decides whether the back action first returns from the second page to the
 * main one.
 */
package com.zallador.besteleven.areacup;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Session;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import unnamed.TopUrlSessionCallback;

public class AreaGameTopUrlActivity extends HeaderActivity {

    /**
     * These static accessors let code outside the class reach the private dialog, header map and
     * load methods. The TopUrlSessionCallback built in loadWithSession receives this activity and
     * can use them.
     */
    public static LoadingDialog getLoadingDialog(AreaGameTopUrlActivity areaGameTopUrlActivity) {
        return areaGameTopUrlActivity.loadingDialog;
    }

    public static Map setHeaders(AreaGameTopUrlActivity areaGameTopUrlActivity, Map map) {
        areaGameTopUrlActivity.headers = map;
        return map;
    }

    public static void loadMainPage(AreaGameTopUrlActivity areaGameTopUrlActivity, String initialUrl) {
        areaGameTopUrlActivity.loadMainPage(initialUrl);
    }

    public static void loadSecondPage(AreaGameTopUrlActivity areaGameTopUrlActivity, String initialUrl) {
        areaGameTopUrlActivity.loadSecondPage(initialUrl);
    }

    public static Map getHeaders(AreaGameTopUrlActivity areaGameTopUrlActivity) {
        return areaGameTopUrlActivity.headers;
    }

    private WebView webView;
    WebView secondWebView;

    private String url;
    private TextView infoText;
    private View placeholderView;
    /**
     * Extra HTTP headers sent with every loadUrl call. The field stays null until setHeaders
     * stores a map.
     */
    private Map<String, String> headers;
    private LoadingDialog loadingDialog;
    private boolean isReward= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903044, 2131558430);

        url = getIntent().getExtras().getString("url");

        //AREA CUP
        int areaRank = getIntent().getExtras().getInt("areaRank");
        // Bundle.getInt returns 0 for a missing key, so an absent rank and a rank of 0 are both
        // shown as "-" below.
        int userRank = getIntent().getExtras().getInt("userRank");


        String areaString = "-";
        if(areaRank != 0){
            areaString = Integer.toString(areaRank);
        }

        String userString = "-";
        if(userRank != 0){
            userString = Integer.toString(userRank);
        }

        initViews();
        this.loadingDialog = new LoadingDialog(this);


        String initText = getString(R.string.area_cup_17);

        // The area slot is located and filled before the "?" is searched, so the user position is
        // measured in the already expanded text. The "-" is replaced before the user string goes
        // in, so a user "-" is not replaced again. For example, a template "A- U?" with area 12
        // and user 0 becomes "A12 U-", with spans [1,3) and [5,6).
        int areaBeginPos = initText.indexOf("-");
        // This is a length, not an end index: the span end is the begin position plus this length.
        int areaEndPos = areaString.length();
        initText = initText.replace("-", ""+ areaString);

        int userBeginPos = initText.indexOf("?");
        int userEndPos = userString.length();
        initText = initText.replace("?", ""+ userString);

        // Highlight the area and user ranks
        Spannable sb = new SpannableString(initText);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.top_list_largest_num_color)), areaBeginPos,areaBeginPos+areaEndPos,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.top_list_largest_num_color)), userBeginPos,userBeginPos+userEndPos,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        infoText.setText(sb);

        this.isReward = getIntent().getExtras().getBoolean("isReward");

        updateTitle();
        loadInitialPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
    }

    /**
     * The header title is chosen by isReward. If getting or setting it throws, the code falls back
     * to the ranking title and clears isReward, which also changes later back handling and URL
     * title parsing.
     */
    private void updateTitle(){
        try
        {
            if(isReward){
                setHeaderTitle(getString(R.string.main_menu_16), false);
            }
            else {
                setHeaderTitle(getString(R.string.ranking_4), false);
            }

        }
        catch (Exception ex)
        {
            setHeaderTitle(getString(R.string.ranking_4), false);
            this.isReward = false;
        }
    }

    private void initViews() {
        webView = (WebView)findViewById(R.id.topUrlWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A fully transparent background lets the layout behind the WebView show through. Both
        // WebViews get the same settings.
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);

        secondWebView = (WebView) findViewById(R.id.null_web);
        secondWebView.getSettings().setJavaScriptEnabled(true);
        secondWebView.setBackgroundColor(Color.parseColor("#00000000"));
        secondWebView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);

        placeholderView = findViewById(R.id.null_layout);
        infoText = (TextView) findViewById(R.id.infoText);
    }

    private void loadInitialPage() {
        // The normal ranking view starts with method 1. The reward view starts with method 2, the
        // same number used for links followed from the main page.
        if (!isReward) {
            loadWithSession(1, url);
        }else{
            loadWithSession(2, url);
        }
    }

    /**
     * Makes the main WebView the only visible page. It then either loads initialUrl with the
     * stored headers or, for a null URL, dismisses the spinner and shows a "No Url" alert. The
     * client is attached after loadUrl is called.
     */
    private void loadMainPage(final String initialUrl) {

        webView.setVisibility(View.VISIBLE);
        placeholderView.setVisibility(View.INVISIBLE);
        secondWebView.setVisibility(View.INVISIBLE);

        if(initialUrl == null)
        {
            loadingDialog.dismiss();
            AppAlertDialog dialog = new AppAlertDialog(AreaGameTopUrlActivity.this, "", "No Url");
            dialog.show();
        }
        else
        {
            webView.loadUrl(initialUrl,headers);
        }
        webView.setBackgroundColor(0x00000000);
        webView.setHorizontalScrollBarEnabled(false);

        final WebViewClient client = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // Any load that finishes closes the spinner shown by loadWithSession. The try
                    // block keeps a failure here from crashing the callback.
                    AreaGameTopUrlActivity.getLoadingDialog(AreaGameTopUrlActivity.this).dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                try {
                    AreaGameTopUrlActivity.getLoadingDialog(AreaGameTopUrlActivity.this).dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After a load error the spinner is closed and an alert is shown. show is wrapped
                // because it can fail if the activity is no longer showing.
                AppAlertDialog dialog = new AppAlertDialog(AreaGameTopUrlActivity.this, "",
                        "Connection Error");
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //If you will not use this method url links are open in new browser not in webview
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every tapped link plays sound 21 before the decision below.
                SoundManager.playSound(21, 1.0f);

                // The target url is embedded in the link, starting at "http"
                int start = url.indexOf("http");
                // A link without "http" returns false, so the WebView loads it itself. Links that
                // contain it are intercepted, and returning true stops the WebView from loading
                // the raw link.
                if (start < 0) {
                    return false;
                }
                String oUrl = url.substring(start);

                try {
                    // The part from the first "http" onward is percent-decoded as UTF-8, so an
                    // escape such as %2F becomes "/". If decoding fails, the undecoded substring
                    // is used.
                    oUrl = URLDecoder.decode(oUrl, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    LogCS.d("LOG", "Error decoding url");
                    e.printStackTrace();
                }

                loadWithSession(2, oUrl);
                return true;
            }

        };

        webView.setWebViewClient(client);
    }

    private void loadSecondPage(String url) {
        webView.setVisibility(View.INVISIBLE);
        // The placeholder is shown at once, but secondWebView only becomes visible when its page
        // finishes or fails, so a half-loaded page is not shown.
        placeholderView.setVisibility(View.VISIBLE);

        if(!isReward){
            try {
                // Outside reward mode, everything after "title=" in the URL becomes the header
                // title. For example, a URL ending "title=Rules" gives the title "Rules".
                String title = url.substring(url.indexOf("title=") + 6);
                setHeaderTitle(title, false);
            } catch (Exception e) {
                LogCS.d("LOG", "Url doesn't have title tag");
            }
        }

        secondWebView.loadUrl(url,headers);
        secondWebView.setHorizontalScrollBarEnabled(false);

        final WebViewClient client = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    AreaGameTopUrlActivity.getLoadingDialog(AreaGameTopUrlActivity.this).dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                secondWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                try {
                    AreaGameTopUrlActivity.getLoadingDialog(AreaGameTopUrlActivity.this).dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                secondWebView.setVisibility(View.VISIBLE);
            }
        };

        secondWebView.setWebViewClient(client);
    }

    @Override
    public void onPreviousScreenClick() {
        // While the second page is up outside reward mode, back returns to the main WebView and
        // restores the title instead of leaving the screen.
        if(placeholderView.getVisibility() == View.VISIBLE && !isReward) {
            webView.setVisibility(View.VISIBLE);
            updateTitle();
            placeholderView.setVisibility(View.INVISIBLE);
            secondWebView.setVisibility(View.INVISIBLE);
        }
        else {
            super.onPreviousScreenClick();
        }
    }

    private void loadWithSession(int method, String url) {
        try {
            // The spinner is shown before the session check starts. The WebView clients' finish
            // and error handlers are what close it later.
            AreaGameTopUrlActivity.getLoadingDialog(this).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Session.getInstance().runSessionCheck(
                this,
                new TopUrlSessionCallback(this, method, url));
    }

}
