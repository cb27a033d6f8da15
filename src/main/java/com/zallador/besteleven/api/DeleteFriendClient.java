/*
 * Removes a friend by POSTing a request object to the friend delete endpoint and expects a
 * DeleteFriend result. The two constructors differ only in whether a loading mode is also passed
 * to the parent.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.DeleteFriend;
import com.zallador.besteleven.api.model.DeleteFriendRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class DeleteFriendClient extends Client
{
    public DeleteFriendClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/friend/delete");
    }

    /**
     * Same setup as the two-argument form, plus a loading mode stored in the parent before any run
     * call.
     */
    public DeleteFriendClient(Activity activity,  Client$Loading loading, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/friend/delete");
        setLoading(loading);
    }

    public void runClient(DeleteFriendRequest request)
    {
        // The request object is passed as it is, and runPostClient decides how it becomes the
        // body.
        runPostClient(request, DeleteFriend.class);
    }
}
