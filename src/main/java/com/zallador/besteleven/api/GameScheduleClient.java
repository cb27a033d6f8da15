/*
 * Builds the schedule query but does not send it itself. runClient passes the full URL to a
 * session check, and GameScheduleSessionCallback carries it on from there.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.utils.Session;

import unnamed.GameScheduleSessionCallback;

public class GameScheduleClient extends Client {

    private static String scheduleUrl = "http://api.game-server.example/api/game/schedule";

    public GameScheduleClient(Activity activity, ApiListener apiListener) {
        super(activity);
        this.setApiListener(apiListener);
        setUrl(scheduleUrl);
    }

    public void runClient(int startIndex, int count, GameScheduleClient$Type type) {
        StringBuilder url = new StringBuilder(scheduleUrl);
        url.append("?StartIndex=").append(startIndex);
        url.append("&Count=").append(count);
        // For startIndex 0, count 20 and SCHEDULE, the query reads ?StartIndex=0&Count=20&Type=1.
        url.append("&Type=").append(type.getmType());
        Session.getInstance().runSessionCheckWithMessageReturn(getContext(), new GameScheduleSessionCallback(this, url.toString()));
    }

    @Override
    public void retry() {
        // The retry listener (ScheduleRetryListener) sends the request again.
    }
}
