/*
 * Intercepts each URL a WebView tries to load and turns it into a call on a ScoutExecuteListener
 * instead of loading it. A URL containing the tab-switch link gives switchTab, one containing the
 * scout-exec link gives scoutExec with five integer query parameters, and any other URL gives
 * openFullWebView with its url and title parameters. The listener should be set with
 * setScoutListener before pages load; with no listener the URL is still swallowed.
 */
package com.zallador.besteleven.gacha;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zallador.besteleven.utils.LogCS;

public class GachaUrlClient extends WebViewClient {

    private ScoutExecuteListener scoutListener;

    public void setScoutListener(ScoutExecuteListener scoutListener) {
        this.scoutListener = scoutListener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        LogCS.i("LOG", "url: " + url);

        // Matching uses contains, so the link text may appear anywhere in the URL, not only as its
        // scheme and host.
        if (url.contains("nativelink://ScoutTabSwitch")) {

            Uri uri = Uri.parse(url);
            int tabIndex = 0;
            try {
                // A missing tabIndex gives null, and Integer.parseInt(null) throws
                // NumberFormatException, so the tab falls back to 0.
                tabIndex = Integer.parseInt(uri.getQueryParameter("tabIndex"));
            } catch (NumberFormatException e) {
                // ignore
            }
            // send message
            if (scoutListener != null) {
                scoutListener.switchTab(tabIndex);
            }


        } else if (url.contains("nativelink://ScoutExec")) {
            Uri uri = Uri.parse(url);
            int scoutId = 0;
            int scoutType = 0;
            int executeNum = 0;
            int needCoin =0;
            int isCharge = 0;
            // Parsing stops at the first failure: if executeNum is missing, scoutId and scoutType
            // keep their parsed values while executeNum, needCoin and isCharge stay 0.
            try {
                scoutId = Integer.parseInt(uri.getQueryParameter("scoutId"));
                scoutType = Integer.parseInt(uri.getQueryParameter("scoutType"));
                executeNum = Integer.parseInt(uri.getQueryParameter("executeNum"));
                needCoin = Integer.parseInt(uri.getQueryParameter("needCoin"));
                isCharge = Integer.parseInt(uri.getQueryParameter("isCharge"));

            } catch (NumberFormatException e) {
                // ignore
            }
            // send message
            if (scoutListener != null)
                scoutListener.scoutExec(scoutType, scoutId, executeNum,needCoin, isCharge);

        } else  {
            Uri uri = Uri.parse(url);
            String webViewUrl = "";
            String title = "";
            try {
                // getQueryParameter returns null for an absent parameter, so the listener can
                // receive null instead of the empty default.
                webViewUrl = uri.getQueryParameter("url");
                title = uri.getQueryParameter("title");

            } catch (NumberFormatException e) {
                // ignore
            }
            // send message
            if (scoutListener != null)
                scoutListener.openFullWebView(webViewUrl, title);
        }

        // Returning true for every URL keeps the WebView from loading any of them itself.
        return true;
    }

    /**
     * Receives the three kinds of native link decoded above; scoutExec takes scoutType before
     * scoutId.
     */
    public interface ScoutExecuteListener {
        void switchTab(int tabIndex);
        void scoutExec(int scoutType,int scoutId,int executeNum, int needCoin, int isCharge);
        void openFullWebView(String webViewUrl, String title);
    }
}
