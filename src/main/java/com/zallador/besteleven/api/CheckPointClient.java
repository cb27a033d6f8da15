/*
 * Reports a tutorial checkpoint. The category and point are logged, then posted as a
 * CheckPointRequest body, and the reply is parsed as ApiResponse. Both constructors turn the error
 * dialog off; only the second sets a listener and the WITH_TIPS loading mode.
 */
package com.zallador.besteleven.api;

import android.content.Context;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.utils.LogCS;

public class CheckPointClient extends Client{

    private static String checkPointUrl = "http://www-ard.bestelevenplus.jp/api/tutorial/checkPoint";

    public CheckPointClient(Context context){
        super(context);
        this.setUrl(checkPointUrl);
        this.setShowErrorDialog(false);
    }

    public CheckPointClient(Context context, ApiListener apiListener){
        super(context);
        this.setUrl(checkPointUrl);
        this.setLoading(Client$Loading.WITH_TIPS);
        this.setShowErrorDialog(false);
        this.setApiListener(apiListener);
    }

    public void runClient(int tutorialCheckPointCategory, int tutorialCheckPoint){
        // Logged before the post, so the log records the attempt even if the request fails;
        // category 1 and point 4 log "category:1 - point:4".
        LogCS.i("CHECK_POINT", "category:" + String.valueOf(tutorialCheckPointCategory) + " - point:" + String.valueOf(tutorialCheckPoint));
        CheckPointClient$CheckPointRequest checkPointRequest = new CheckPointClient$CheckPointRequest(this, tutorialCheckPointCategory, tutorialCheckPoint);
        runPostClient(checkPointRequest, ApiResponse.class);
    }
}
