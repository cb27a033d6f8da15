/*
 * Acts on a 200 reply to a transactionLink fetch. It routes the market string held in url, not the
 * fetched address: open-browser links open in an outside app, store and mailto links go to
 * intents, and anything else is passed to loadUrl on g(activity). Other statuses are ignored, and
 * the body stream is never read.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.io.InputStream;
import java.net.URLDecoder;

import jp.noahapps.sdk.NoahBrowserActivity;

class UrlResponseHandler implements HttpResponseCallback {
    final BrowserJsBridge bridge;
    final String url;

    UrlResponseHandler(BrowserJsBridge bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    public void onReceive(int statusCode, InputStream in) {
        try {
            if(statusCode == 200){
                if (url.startsWith("open-browser:")) {
                    int index = url.indexOf('?');
                    String decoded = URLDecoder.decode(url.substring(index+5), "UTF-8");
                    Logger.v(false, "LOAD URL:"+decoded);
                    Uri target = Uri.parse(decoded);
                    Intent i = new Intent(Intent.ACTION_VIEW, target);
                    bridge.activity.startActivity(i);
                } else if (url.startsWith("market:")||url.startsWith("http://market.android.com")||url.startsWith("https://play.google.com")) {
                    Uri target = Uri.parse(url);
                    Intent i = new Intent(Intent.ACTION_VIEW, target);
                    bridge.activity.startActivity(i);
                } else if (url.startsWith("mailto:")) {
                    Uri target = Uri.parse(url);
                    Intent i = new Intent(Intent.ACTION_SENDTO, target);
                    bridge.activity.startActivity(i);
                } else {
                    NoahBrowserActivity.g(bridge.activity).loadUrl(url);
                }
            }
        } catch (Exception e) {
            Logger.e(false, e.getMessage(), e);
        }
    }
}
