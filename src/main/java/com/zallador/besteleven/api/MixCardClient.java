/*
 * Posts a card-mix request whose JSON body is built by hand from a base card id and two id arrays;
 * the loading mode is fixed to NONE at construction.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.MixCard;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

import java.util.Arrays;

public class MixCardClient extends Client {

	public MixCardClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/card/mixCard");
		setLoading(Client$Loading.NONE);
	}

	public void runClient(long baseUserCardId, long[] subUserCardId, long[] userCoachCardId) {
		StringBuilder sb = new StringBuilder();
		// Arrays.toString gives JSON-style arrays: base 10, sub {3, 4} and coach {} give
		// {"BaseUserCardId":10,"SubUserCardId":[3, 4],"UserCoachCardId":[]}, and a null array is
		// written as null.
		sb.append("{\"BaseUserCardId\":").append(baseUserCardId);
		sb.append(",\"SubUserCardId\":").append(Arrays.toString(subUserCardId));		
		sb.append(",\"UserCoachCardId\":").append(Arrays.toString(userCoachCardId)).append("}");

		super.runPostClient(sb.toString(), MixCard.class);
	}
}
