/*
 * Requests the user's close history with a GET. The two counts go in as query parameters, and the
 * parent client is asked to parse the reply into ApiResponseCloseHistory.
 */
package com.zallador.besteleven.close.history.api.client;

import android.app.Activity;

import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.close.history.api.response.ApiResponseCloseHistory;

public class CloseHistoryClient extends Client {

    public CloseHistoryClient(Activity c) {
        super(c);

        setLoading(Client$Loading.NONE);
        setUrl("http://www.app.example/api/close/userHistory");
    }

    public void runClient(int acquireUnit,int acquiredCount) {
        // The query is built by plain concatenation, so for 1 and 20 it ends in
        // ?AcquireUnit=1&AcquiredCount=20.
        String url = "http://www.app.example/api/close/userHistory" + "?" + "AcquireUnit" + "=" + acquireUnit + "&" + "AcquiredCount" + "=" + acquiredCount;
        runGetClient(url, ApiResponseCloseHistory.class);
    }

}
