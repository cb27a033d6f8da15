/*
 * Holds the activity in front in a single-instance enum. Each call is answered at once by invoking
 * that activity's listener method, when the activity implements the matching interface. A call
 * made with no activity, or after pause, is dropped.
 */
package com.zallador.besteleven.utils;

import android.app.Activity;

import com.obrovex.bestelevenplus.BuildConfig;

import jp.noahapps.sdk.Noah;

/**
 * Connects the offer wall for the activity in front and passes the results to it through the
 * listener interfaces it implements. The offer-wall service gives no connection here, so a connect
 * reports a failure, and a commit or GUID, which need a connection, report UNCONNECTED. RetryCounter
 * turns the results into what the callers do next.
 */
public enum NoahAdapter {
	INSTANCE;

	public static final int RESULT_SUCCESS = 900;
	public static final int RESULT_FAILURE = 901;
	/** The adapter's own result for a call that needs a connection before there is one. */
	public static final int RESULT_UNCONNECTED = -1;

	/**
	 * What to do after a result: retry a failure a few times, then give up.
	 */
	public static class RetryCounter {

		public enum Action {
			SUCCESS, RETRY, ABORT, UNCONNECTED
		}

		private static final int MAX_RETRY = 3;

		private int failures;

		/**
		 * Three failures in a row each give RETRY, and the fourth gives ABORT. A success resets
		 * the count, while UNCONNECTED neither counts nor resets.
		 */
		public Action check(int result) {
			if (result == RESULT_SUCCESS) {
				failures = 0;
				return Action.SUCCESS;
			}
			if (result == RESULT_UNCONNECTED) {
				return Action.UNCONNECTED;
			}
			return ++failures <= MAX_RETRY ? Action.RETRY : Action.ABORT;
		}
	}

	private Activity activity;

	/**
	 * The offer wall is offered in the Google Play build.
	 */
	public boolean isEnabled() {
		// FLAVOR is the build's flavor name, compared here with the googlePlay constant's name.
		return ProductFlavor.googlePlay.name().equals(BuildConfig.FLAVOR);
	}

	public void connectAndCommit(Activity activity) {
		// The activity is kept so that later commit and setGUID calls know where to report.
		this.activity = activity;
		if (activity instanceof Noah.OnConnectedListener) {
			((Noah.OnConnectedListener) activity).onConnect(RESULT_FAILURE);
		}
	}

	public void commit() {
		if (activity instanceof Noah.OnCommittedListener) {
			((Noah.OnCommittedListener) activity).onCommit(RESULT_UNCONNECTED, null);
		}
	}

	public void setGUID() {
		if (activity instanceof Noah.OnGUIDListener) {
			((Noah.OnGUIDListener) activity).onGUID(RESULT_UNCONNECTED);
		}
	}

	/**
	 * The activity leaves the front: no more results go to it.
	 */
	public void pause() {
		activity = null;
	}
}
