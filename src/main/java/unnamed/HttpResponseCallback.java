/*
 * Receives a response's status code and open body stream from HttpFetchTask.
 */
package unnamed;

import java.io.InputStream;

public interface HttpResponseCallback {
    public void onReceive(int statusCode, InputStream in);
}
