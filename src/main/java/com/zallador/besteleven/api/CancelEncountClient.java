/*
 * Posts a caller-built JSON body to the duty encounter-cancel endpoint and passes the reply,
 * parsed as a plain ApiResponse, to the listener.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;

public class CancelEncountClient extends Client{

	private static String encountCancelUrl = "http://www-ard.bestelevenplus.jp/api/duty/encountCancel";
	
	public CancelEncountClient(Activity context, ApiListener apiListener){
		super(context);
		this.setApiListener(apiListener);
		setUrl(encountCancelUrl);
	}
	
	/**
	 * The json string is sent exactly as given, with no checking here.
	 */
	public void runClient(String json){
        runPostClient(json, ApiResponse.class);
	}
	
}
