/*
 * Posts the user's expectation on a cup vote and parses the reply as ApiResponse, always using the
 * WITHOUT_TIPS loading mode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class ExpectPlayersBetClient extends Client {
    public ExpectPlayersBetClient(Activity activity, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl("http://api.example/api/cupBattle/expectPlayersBet");
        setLoading(Client$Loading.WITHOUT_TIPS);
    }

    public void runClient(int eventId, int voteId, int userExpectation, long userId){
        // All four fields are numbers, so plain concatenation gives valid JSON: 1, 2, 0 and 99
        // give {"EventId":1,"VoteId":2,"UserExpectation":0,"UserId":99}.
        String body = "{\"EventId\":" + eventId + ",\"VoteId\":" + voteId + ",\"UserExpectation\":" + userExpectation + ",\"UserId\":" + userId + "}";
        super.runPostClient(body, ApiResponse.class);
    }
}
