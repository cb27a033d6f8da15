/*
 * Lists friends to cheer for with a GET to the cheer-friend endpoint, paged by start index and
 * count, and passes the CheerFriend reply to the listener.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.CheerFriend;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class CheerFriendClient extends Client{

    private static String cheerFriendUrl = "http://www-ard.bestelevenplus.jp/api/game/cheerFriend";

    public CheerFriendClient(Activity context, ApiListener apiListener){
        super(context);
        this.setApiListener(apiListener);
        setUrl(cheerFriendUrl);
    }

    /**
     * Lets the caller choose the loading mode; the other constructor keeps the one Client set.
     */
    public CheerFriendClient(Activity context, Client$Loading loading, ApiListener apiListener){
        super(context);
        this.setApiListener(apiListener);
        setUrl(cheerFriendUrl);
        setLoading(loading);
    }

    /**
     * playNumber is sent as ScheduleId; arguments 2, 7, 0 and 20 build
     * ?ScheduleId=2&ScheduleDetailId=7&StartIndex=0&Count=20, the first page of 20.
     */
    public void runClient(int playNumber, int scheduleDetailId, int startIndex, int maxSize){
        StringBuilder param = new StringBuilder();
        param.append(cheerFriendUrl);
        param.append("?ScheduleId=");
        param.append(playNumber);
        param.append("&ScheduleDetailId=");
        param.append(scheduleDetailId);
        param.append("&StartIndex=");
        param.append(startIndex);
        param.append("&Count=");
        param.append(maxSize);
        runGetClient(param.toString(), CheerFriend.class);
    }

}
