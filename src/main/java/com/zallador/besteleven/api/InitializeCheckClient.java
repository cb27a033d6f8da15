/*
 * Asks the server, after a delay, for the user's status: runClient posts this Runnable to a
 * Handler, and run issues a GET whose reply is parsed as InitializeCheckResponse.
 */
package com.zallador.besteleven.api;

import android.app.Activity;
import android.os.Handler;

import com.zallador.besteleven.api.parent.Client;

public class InitializeCheckClient extends Client implements Runnable {

    private static String initializeCheckUrl = "http://api.example/api/general/initializeCheck";

    public InitializeCheckClient(Activity activity, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl(initializeCheckUrl);
    }

    /**
     * Sends the check after the given delay in milliseconds.
     */
    public void runClient(long delay) {
        // new Handler() binds to the calling thread's Looper, so runClient must be called on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(this, delay);
    }

    @Override
    public void run() {
        runGetClient(initializeCheckUrl, InitializeCheckResponse.class);
    }
}
