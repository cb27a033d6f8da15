/*
 * Logs an existing user in: runClient builds a query URL from user id, CCT and version, plus a
 * token when one is given, and hands it to a LoginTask on the serial executor. The second
 * constructor also controls whether the base Client shows an error dialog.
 */
package com.zallador.besteleven.api;

import android.content.Context;
import android.os.AsyncTask;

import com.zallador.besteleven.api.parent.Client;

import unnamed.LoginTask;

public class LoginClient extends Client {

    private static String loginUrl = "http://api.example/api/general/login";

    public LoginClient(Context context, ApiListener apiListener) {
        super(context);
        setApiListener(apiListener);
        setUrl(loginUrl);
    }

    /**
     * Same as the two-argument constructor, but also passes showErrorDialog on to the base Client.
     */
    public LoginClient(Context context, ApiListener apiListener, boolean showErrorDialog) {
        super(context);
        setApiListener(apiListener);
        setUrl(loginUrl);
        setShowErrorDialog(showErrorDialog);
    }

    public void runClient(String userId, String cct, String version) {
        // Delegates with a null token, which leaves the Token parameter out of the URL.
        runClient(userId, cct, version, null);
    }

    public void runClient(String userId, String cct, String version, String token) {
        // The base URL set on the client is not reused here; the full query URL is rebuilt on
        // every call and passed straight to the task.
        StringBuilder url = new StringBuilder(loginUrl);
        url.append("?UserId=").append(userId);
        url.append("&CCT=").append(cct);
        url.append("&Version=").append(version);
        if (token != null) {
            url.append("&Token=").append(token);
        }
        // For example, user 7, CCT 123 and version 1.0 with no token add
        // ?UserId=7&CCT=123&Version=1.0 to the login URL.
        new LoginTask(this, url.toString()).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }
}
