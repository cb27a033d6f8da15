/*
 * Callback telling the calling activity that group entry finished running.
 */
package com.zallador.besteleven.url.scheme;

/**
 * listener that notifices calling activity about finished running
 * entry GroupLeague client
 * 
 *
 */
public interface UrlClient$OnRunGroupEntryListener {
	public void onRefreshUrl();
}
