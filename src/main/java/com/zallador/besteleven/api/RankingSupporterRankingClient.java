/*
 * Fetches the supporter ranking with a GET request and hands the reply, parsed as
 * RankingForSupporterRanking, to the listener given at construction. Both constructors store the
 * listener, URL and tips category 8, and one also sets a loading mode. After construction, either
 * runClient overload starts the request.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.RankingForSupporterRanking;
import com.zallador.besteleven.api.model.SupporterTrophyRankingRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class RankingSupporterRankingClient extends Client{
    private static final String API_URL = "http://www.game-server.example/api/ranking/supporterRanking";
    public RankingSupporterRankingClient(Activity activity ,ApiListener apiListener){
        super(activity);
        setApiListener(apiListener);
        setUrl(API_URL);

        setTipsCategory(8);
    }
    public RankingSupporterRankingClient(Activity activity ,Client$Loading loading, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl(API_URL);
        setLoading(loading);
        setTipsCategory(8);
    }

    public void runClient(){
        // Requests API_URL as it stands; the address is passed explicitly rather than read back
        // from setUrl.
        RankingSupporterRankingClient.super.runGetClient(API_URL,
                RankingForSupporterRanking.class);
    }

    public void runClient(SupporterTrophyRankingRequest
                                            request){
        // The request object derives the final URL from API_URL, and the reply type matches the
        // no-argument call.
        RankingSupporterRankingClient.super.runGetClient(
                request.generateHttpRequest(API_URL),
                RankingForSupporterRanking.class);
    }
}
