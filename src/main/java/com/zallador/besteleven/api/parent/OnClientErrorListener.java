/*
 * Callback for reporting a client-side failure, named by an API string.
 */
package com.zallador.besteleven.api.parent;

public interface OnClientErrorListener {
	
	 public void onClientError(String api);
	 
}
