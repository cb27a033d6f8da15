/*
 * Fetches the quiz list of one event by GET with the event id in the query, and parses the reply
 * as Quiz.
 */
package com.zallador.besteleven.api;

import android.app.Activity;
import android.content.Context;

import com.zallador.besteleven.api.model.Quiz;
import com.zallador.besteleven.api.parent.Client;

public class QuizClient extends Client {

	public QuizClient(Activity context, ApiListener listener) {
		super(context);
		init(listener);
	}

	public QuizClient(Context context, ApiListener listener) {
		super(context);
		init(listener);
	}

	/**
	 * Shared by both constructors, so a client built from an Activity or a plain Context gets the
	 * same listener and base URL.
	 */
	private void init(ApiListener listener) {
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/quiz/quizList");
	}

	public void runGetQuizEvent(int eventId) {
		String genUrl = "http://api.game-server.example/api/quiz/quizList?eventId=" + eventId;
		super.runGetClient(genUrl, Quiz.class);
	}

}
