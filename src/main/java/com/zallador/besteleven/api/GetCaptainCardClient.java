/*
 * Sends its GET through CaptainCardTask instead of the base class's runGetClient; the listener and
 * URL are still registered in the constructor.
 */
package com.zallador.besteleven.api;

import android.app.Activity;
import android.os.AsyncTask;

import com.zallador.besteleven.api.parent.Client;

import unnamed.CaptainCardTask;

public class GetCaptainCardClient extends Client {

    private static String captainCardUrl = "http://api.football.example/api/tutorial/getCaptainCard";

    public GetCaptainCardClient(Activity activity, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl(captainCardUrl);
    }

    public void runClient(String teamType, String clubId) {
        String url = captainCardUrl + "?TeamType=" + teamType + "&ClubId=" + clubId;
        // SERIAL_EXECUTOR runs these tasks one at a time, in the order they were submitted.
        new CaptainCardTask(this, url).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }
}
