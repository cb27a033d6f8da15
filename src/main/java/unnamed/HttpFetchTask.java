/*
 * Runs one GET on the client built by BrowserJsBridge and hands the status code and body stream to
 * the callback, then closes the stream. On any error, including one thrown by the callback, it
 * closes the stream if it was opened and calls a(bridge.activity, 1).
 */
package unnamed;

import java.io.InputStream;

import jp.noahapps.sdk.NoahBrowserActivity;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class HttpFetchTask implements Runnable {
    final BrowserJsBridge bridge;
    final DefaultHttpClient client;
    final HttpGet get;
    final HttpResponseCallback callback;

    HttpFetchTask(BrowserJsBridge bridge, DefaultHttpClient client, HttpGet get, HttpResponseCallback callback) {
        this.bridge = bridge;
        this.client = client;
        this.get = get;
        this.callback = callback;
    }

    public void run() {
        InputStream in = null;
        try {
            HttpResponse response = client.execute(get);
            int statusCode = response.getStatusLine().getStatusCode();
            in = response.getEntity().getContent();
            callback.onReceive(statusCode, in);
            // This line is not reached when the callback throws; the catch block closes the stream
            // instead.
            in.close();
        } catch (Exception e) {
            Logger.e(false, e.getMessage(), e);
            if(in != null){
                try{in.close();}catch(Exception ex){}
            }
            NoahBrowserActivity.a(bridge.activity, 1);
        }
    }
}
