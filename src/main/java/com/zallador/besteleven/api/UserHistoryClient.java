/*
 * Pages through a user's history by GET. runClient records the request's start index before
 * sending, so callers can later ask this client which offset its latest request used.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.UserHistory;
import com.zallador.besteleven.api.model.UserHistoryRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class UserHistoryClient extends Client {

    /**
     * Stays 0 until runClient runs and is overwritten on every call, so after two overlapping
     * calls it reflects only the later one.
     */
    private int startIndex = 0;

    public UserHistoryClient(Activity activity, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.football.example/api/user/history");
    }

    public UserHistoryClient(Activity activity, Client$Loading loading, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.football.example/api/user/history");
        setLoading(loading);
    }

    public void runClient(UserHistoryRequest request) {
        startIndex = request.getStartIndex();
        String fullUrl = request.generateHttpRequest("http://api.football.example/api/user/history");
        runGetClient(fullUrl, UserHistory.class);
    }

    public int getStartIndex() {
        return startIndex;
    }
}
