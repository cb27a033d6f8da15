/*
 * Fetches supporter ranking reward data by GET and passes the parsed reply to the listener set in
 * the constructor. The constructors store the listener, URL and tips category 8, and one also sets
 * a loading mode. runClient then issues the request.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.Ranking;
import com.zallador.besteleven.api.model.RankingForSupporterTrophyReward;
import com.zallador.besteleven.api.model.RankingRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class RankingSupporterRewardClient extends Client{
    private static final String API_URL = "http://www.game-server.example/api/ranking/supporterRankingReward";
    public RankingSupporterRewardClient(Activity activity ,ApiListener apiListener){
        super(activity);
        setApiListener(apiListener);
        setUrl(API_URL);

        setTipsCategory(8);
    }
    public RankingSupporterRewardClient(Activity activity ,Client$Loading loading, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl(API_URL);
        setLoading(loading);
        setTipsCategory(8);
    }

    public void runClient(){
        // With no request object, the reply is parsed as RankingForSupporterTrophyReward.
        RankingSupporterRewardClient.super.runGetClient(API_URL,
                RankingForSupporterTrophyReward.class);
    }

    public void runClient(RankingRequest
                                  request){
        // With a RankingRequest, the URL comes from generateHttpRequest(API_URL) and the reply is
        // parsed as Ranking, so a listener used for both overloads receives two different types.
        RankingSupporterRewardClient.super.runGetClient(
                request.generateHttpRequest(API_URL),
                Ranking.class);
    }
}
