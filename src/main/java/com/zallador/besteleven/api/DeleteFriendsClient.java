/*
 * Removes several friends at once by POSTing a hand-built JSON body of user ids, and parses the
 * reply as Friends.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.Friends;
import com.zallador.besteleven.api.parent.Client;

import java.util.Arrays;

public class DeleteFriendsClient extends Client
{
    public DeleteFriendsClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/friend/deleteFriends");
    }

    public void runClient(int[] users)
    {
        // Arrays.toString yields array text that JSON accepts, so {3, 7} gives {"UserIds":[3, 7]},
        // an empty array gives [], and a null array gives null.
        String body = "{\"UserIds\":" + Arrays.toString(users) + "}";
        runPostClient(body, Friends.class);
    }
}
