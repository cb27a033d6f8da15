/*
 * Runs the patch step only behind a session check: runClient sends no request of its own. Instead
 * it passes this client into a PatchSessionCheckCallback that it gives to the Session singleton.
 */
package com.zallador.besteleven.api;

import android.content.Context;

import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.utils.Session;

import unnamed.PatchSessionCheckCallback;

public class PatchClient extends Client {
	/**
	 * Never passed to setUrl; it is exposed only through the static execute method.
	 */
	private static String patchUrl = "http://api.game-server.example/api/general/patch";
	
	public static String execute() {
		return patchUrl;
	}
	
	public PatchClient(Context context, ApiListener listener) {
		super(context);
		super.setApiListener(listener);
	}
	
	public void runClient() {
		// check first if the session is good
		Session.getInstance().runSessionCheckWithMessageReturn(getContext(),
				new PatchSessionCheckCallback(this));
	}
}
