/*
 * Sends a friend offer identified by an invite code, POSTing JSON built with org.json and parsing
 * the reply as FriendOffer. The second constructor also sets a loading mode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.FriendOffer;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendOfferInviteClient extends Client
{
    public FriendOfferInviteClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/inviteCode/friendOffer");
    }

    public FriendOfferInviteClient(Activity activity, Client$Loading loading, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/inviteCode/friendOffer");
        setLoading(loading);
    }

    public void runClient(String inviteCode)
    {
        // Building the body with JSONObject escapes quotes and other special characters in the
        // code, which string concatenation would not do.
        JSONObject j = new JSONObject();

        try {
            j.put("InviteCode", inviteCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        runPostClient(j.toString(), FriendOffer.class);

    }
}
