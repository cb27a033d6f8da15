/*
 * Posts a caller-built JSON body to the duty commit-action endpoint and passes the reply, parsed
 * as CommitAction, to the listener.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.CommitAction;
import com.zallador.besteleven.api.parent.Client;

public class CommitActionClient extends Client{

	private static String commitActionUrl = "http://www-ard.bestelevenplus.jp/api/duty/commitAction";
	
	public CommitActionClient(Activity context, ApiListener apiListener){
		super(context);
		this.setApiListener(apiListener);
		// Turns Client's close-button option off for this client.
		this.setShowCloseButton(false);
		setUrl(commitActionUrl);
	}
	
	public void runClient(String json){
        runPostClient(json, CommitAction.class);
	}
	
}
