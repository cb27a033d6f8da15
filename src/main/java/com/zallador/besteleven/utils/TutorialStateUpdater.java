/*
 * Starts a checkpoint request whose result goes to TutorialCheckPointListener, built with this
 * updater. getListener gives that class the caller's OnFinishListener. Each call to run makes a
 * new request.
 */
package com.zallador.besteleven.utils;

import android.content.Context;

import com.zallador.besteleven.api.CheckPointClient;
import com.zallador.besteleven.api.model.CheckPoint;

import unnamed.TutorialCheckPointListener;

/**
 * Fetches the player's tutorial checkpoints from the server into TutorialStateManager, then tells
 * the listener.
 */
public class TutorialStateUpdater {

	public interface OnFinishListener {
		void onFinish();

		void onError(String errorMessage);
	}

	private final Context context;
	private final OnFinishListener listener;

	public TutorialStateUpdater(Context context, OnFinishListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void run() {
		new CheckPointClient(context, new TutorialCheckPointListener(this)).runGetClient(CheckPoint.class);
	}

	public static OnFinishListener getListener(TutorialStateUpdater updater) {
		return updater.listener;
	}
}
