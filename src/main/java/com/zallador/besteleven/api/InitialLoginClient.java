/*
 * Sends a device's first login: runClient assembles a query URL of timestamp, app version and UUID
 * in urlBuffer, then starts an InitialLoginTask given this client on the serial executor. The
 * built URL is held per instance and exposed through the static getUrlBuffer, so it is only
 * meaningful after runClient.
 */
package com.zallador.besteleven.api;

import android.content.Context;
import android.os.AsyncTask;

import com.zallador.besteleven.api.parent.Client;

import unnamed.InitialLoginTask;

public class InitialLoginClient extends Client {

    /**
     * Key that encrypts the timestamp sent with the initial login. The real key is not in the
     * source; the server stand-in does not check it.
     */
    public static final String PASSWORD = "stand-in-key";

    private static String initialLoginUrl = "http://api.example/api/general/initialLogin";

    private StringBuilder urlBuffer;

    /**
     * Static accessor for the URL built by the last runClient on the given client; it returns null
     * if runClient has not run yet.
     */
    public static StringBuilder getUrlBuffer(InitialLoginClient client) {
        return client.urlBuffer;
    }

    public InitialLoginClient(Context context, ApiListener apiListener) {
        super(context);
        setApiListener(apiListener);
        setUrl(initialLoginUrl);
    }

    public void runClient(String timeStamp, String appVersion, String uuid) {
        // A fresh buffer per call keeps parameters from piling up across repeated calls; values
        // are appended exactly as passed.
        urlBuffer = new StringBuilder(initialLoginUrl);
        urlBuffer.append("?CCT=").append(timeStamp);
        urlBuffer.append("&Version=").append(appVersion);
        urlBuffer.append("&UUID=").append(uuid);
        // SERIAL_EXECUTOR runs AsyncTasks one at a time in submission order, so login tasks never
        // overlap.
        new InitialLoginTask(this).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }
}
