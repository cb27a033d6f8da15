/*
 * Offers analytics session calls whose bodies are empty, so callers can make them with no effect.
 */
package com.zallador.besteleven.utils;

import android.content.Context;

/**
 * Usage analytics sessions. No analytics service is bundled, so the calls record nothing.
 */
public class Insights {

	public Insights(Context context) {
	}

	public void resumeSession() {
	}

	public void pauseSession() {
	}

	public void submitEvents() {
	}
}
