/*
 * Keeps one process-wide session id together with its expiry. Both checks answer true at once
 * while the id is set and unexpired. Otherwise they start a LoginClient with the stored user id,
 * an encrypted time token and the app version, and LoginSessionListener or SessionLoginListener
 * gets the result. setSessionId and setDateExpires are the only writers of this state.
 */
package com.zallador.besteleven.utils;

import android.app.Activity;
import android.content.Context;

import com.zallador.besteleven.api.LoginClient;
import com.zallador.besteleven.application.BestElevenApp;

import org.joda.time.DateTime;

import unnamed.LoginSessionListener;
import unnamed.SessionLoginListener;

/**
 * The login session that the API requests carry as their bearer token. A session check passes at
 * once while the session is unexpired; otherwise it logs in again with the stored user and reports
 * the outcome.
 */
public class Session {

	public interface SessionCheckCallback {
		void onSessionCheck(boolean isValid);
	}

	public interface SessionCheckCallbackMessage {
		void onSessionCheck(boolean isValid, String message);
	}

	private static Session instance;

	private String sessionId;
	private DateTime dateExpires;

	public static synchronized Session getInstance() {
		if (instance == null) {
			instance = new Session();
		}
		return instance;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setDateExpires(DateTime dateExpires) {
		this.dateExpires = dateExpires;
	}

	private boolean isValid() {
		// All three must hold: an id, a known expiry, and that expiry still ahead; a null expiry
		// counts as expired.
		return sessionId != null && dateExpires != null && dateExpires.isAfterNow();
	}

	public void runSessionCheck(Activity activity, SessionCheckCallback callback) {
		if (isValid()) {
			callback.onSessionCheck(true);
		} else {
			login(activity, new LoginClient(activity, new LoginSessionListener(this, activity, callback)));
		}
	}

	public void runSessionCheckWithMessageReturn(Context context, SessionCheckCallbackMessage callback) {
		if (isValid()) {
			callback.onSessionCheck(true, null);
		} else {
			login(context, new LoginClient(context, new SessionLoginListener(this, context, callback)));
		}
	}

	private void login(Context context, LoginClient client) {
		Preferences preferences = BestElevenApp.getPreferences();
		// The user id goes as decimal text. The token is empty when encryption fails, and the
		// login still runs.
		client.runClient(Long.toString(preferences.getUserId()), EncryptUtil.encriptTimeWithUUID(preferences),
				Utils.getApplicationVersion(context));
	}
}
