/*
 * Fetches a quiz set's result by GET and parses it as QuizResult. The constructors accept an
 * Activity, a plain Context or an OnClientResult callback, which is wrapped into a listener. All
 * of them finish in init, which sets the listener and URL.
 */
package com.zallador.besteleven.api;

import android.app.Activity;
import android.content.Context;

import com.zallador.besteleven.api.model.QuizResult;
import com.zallador.besteleven.api.parent.Client;

import unnamed.OnClientResultListener;

public class QuizResultClient extends Client {

	public QuizResultClient(Activity context, ApiListener listener) {
		super(context);
		init(listener);
	}

	public QuizResultClient(Activity context, OnClientResult<QuizResult> result) {
		super(context);
		init(new OnClientResultListener<QuizResult>(result));
	}

	public QuizResultClient(Context context, ApiListener listener) {
		super(context);
		init(listener);
	}

	private void init(ApiListener listener) {
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/quiz/quizResult");
	}

	public void runQuizResultEvent(int eventId, int quizSetId) {

		// Event 5 and set 2 give ?eventId=5&QuizSetId=2; the two keys differ in case exactly as
		// written here.
		String genUrl = "http://api.game-server.example/api/quiz/quizResult?eventId=" + eventId + "&QuizSetId=" + quizSetId;
		super.runGetClient(genUrl, QuizResult.class);
	}
}
