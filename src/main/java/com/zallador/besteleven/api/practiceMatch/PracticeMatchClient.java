/*
 * Client for the practice-match targetUser endpoint, which issues a GET and maps the reply to
 * ApiResponsePracticeMatch.
 */
package com.zallador.besteleven.api.practiceMatch;

import android.app.Activity;
import android.content.Context;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.practiceMatch.model.ApiResponsePracticeMatch;

public class PracticeMatchClient extends Client{

    /**
     * Sets a listener but no URL, because runClient supplies the full URL itself.
     */
    public PracticeMatchClient(Context context, ApiListener apiListener)
    {
       super(context);
        setApiListener(apiListener);
    }

    public PracticeMatchClient(Activity activity) {
        super(activity);
        setUrl("http://www-ard.app.example/api/practiceMatch/targetUser");
    }

    @Override
    public void retry(){
        super.retry();
    }

    /**
     * Builds the whole URL with its query, e.g. targetUserId 42 gives targetUser?TargetUserId=42,
     * and does not rely on the URL set in the constructor.
     */
    public void runClient(long targetUserId)
    {
        runGetClient("http://www-ard.app.example/api/practiceMatch/targetUser?TargetUserId=" + targetUserId,
                ApiResponsePracticeMatch.class);
    }
}
