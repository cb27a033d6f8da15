/*
 * Checks a URL in the background with an HTTP GET that carries a bearer token, then lets a WebView
 * open the same URL with that header. The caller builds an instance around a WebView and passes
 * the URL to execute. doInBackground stores the URL in mUrl, requests it, and returns true when a
 * response arrives with a status below 400. loadUrl then reuses mUrl and the current session id
 * from the Session singleton, so it depends on the background work having run first.
 */
package com.zallador.besteleven.api;

import android.os.AsyncTask;
import android.webkit.WebView;

import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.utils.WebClientDevWrapper;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

public class WebViewAsync extends AsyncTask<String, Void, Boolean> {
    protected String mUrl;

    public WebView mWebView;

    public WebViewAsync(WebView webView) {
        this.mWebView = webView;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Only the first argument is read; it is kept in the field so that loadUrl can reach it
        // later.
        mUrl = params[0];

        HttpResponse response = null;

    	/* Setup OWN httpclient */
        BasicHttpParams httpParams = new BasicHttpParams();
        // Uses HTTP/1.1 with UTF-8 content, and allows 60,000 ms both for connecting and for
        // waiting on socket data.
        HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(httpParams, "UTF-8");
        HttpConnectionParams.setConnectionTimeout(httpParams, 60000);
        HttpConnectionParams.setSoTimeout(httpParams, 60000);

        HttpClient httpClient;
        httpClient = new DefaultHttpClient(httpParams);
        httpClient = WebClientDevWrapper.wrapClient(httpClient);
        HttpGet httpRequest = new HttpGet(mUrl);
        // The header is added only when a session id exists, so a request made without a session
        // goes out with no Authorization header.
        if (Session.getInstance().getSessionId() != null)
            httpRequest.setHeader("Authorization", "Bearer " + Session.getInstance().getSessionId());

        /* Downloading page */
        try {
            response = httpClient.execute(httpRequest);
            InputStreamReader iireader = new InputStreamReader(response.getEntity().getContent(), "UTF-8");
        } catch (Exception e) {
            // Any failure, including a timeout, is printed and leaves response null, which makes
            // the method return false below.
            e.printStackTrace();
        }

        if (response != null) {
            // Only statuses of 400 and above count as failure; a 302, for example, returns true.
            if (response.getStatusLine().getStatusCode() >= 400)
                return false;

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
    }

    /**
     * mUrl stays null until doInBackground has run, so call this only after the background work
     * has finished.
     */
    public void loadUrl ()
    {
        Map<java.lang.String,java.lang.String> headers = new HashMap<java.lang.String, java.lang.String>();
        headers.put("Authorization", "Bearer " + Session.getInstance().getSessionId());
        mWebView.loadUrl (mUrl, headers);
    }
}
