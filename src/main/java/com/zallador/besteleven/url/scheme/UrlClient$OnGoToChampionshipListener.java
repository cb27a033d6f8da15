/*
 * Callback telling the owning activity to open the championship screen.
 */
package com.zallador.besteleven.url.scheme;

/**
 * listener that notifies activity to go to championship, as some conditions are met
 *
 */
public interface UrlClient$OnGoToChampionshipListener {
	public void onGoToActivity();
}
