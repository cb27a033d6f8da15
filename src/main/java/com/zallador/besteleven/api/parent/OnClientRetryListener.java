/*
 * Callback pair with separate hooks for retrying and for closing.
 */
package com.zallador.besteleven.api.parent;

public interface OnClientRetryListener {
	
	 public void onRetry();
	 public void onClose();
	 
}
