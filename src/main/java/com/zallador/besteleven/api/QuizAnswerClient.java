/*
 * Submits one quiz answer by posting a hand-built JSON body to a fixed endpoint, reads the reply
 * as ApiResponse, and fixes loading to WITHOUT_TIPS. The second constructor wraps an
 * OnClientResult callback in an OnClientResultListener and hands it to the first constructor as
 * the listener.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

import unnamed.OnClientResultListener;

public class QuizAnswerClient extends Client {

	/**
	 * Values meant for the status argument of runClient.
	 */
	public static final int ANSWER_STATUS_DEFAULT = 0;
	public static final int ANSWER_STATUS_TIMED_OUT = 3;
	public static final int ANSWER_STATUS_RETIRE = 4;

	private static String answerUrl = "http://api.game-server.example/api/quiz/answer";

	public QuizAnswerClient(Activity context, ApiListener listener) {
		super(context);
		super.setApiListener(listener);
		setUrl(answerUrl);
		setLoading(Client$Loading.WITHOUT_TIPS);
	}

	public QuizAnswerClient(Activity context, OnClientResult<Object> result) {
		this(context, new OnClientResultListener<Object>(result));
	}

	public void runClient(int eventId, int quizSetId, int questionId, int choiceId,
			int status) {

		StringBuilder postContent = new StringBuilder();
		// With 5, 2, 7, 1 and ANSWER_STATUS_DEFAULT the body is {"EventId":5, "QuizSetId":2,
		// "QuestionId":7, "ChoiceId":1, "AnswerStatus":0}.
		postContent.append("{\"EventId\":").append(eventId);
		postContent.append(", \"QuizSetId\":").append(quizSetId);
		postContent.append(", \"QuestionId\":").append(questionId);
		postContent.append(", \"ChoiceId\":").append(choiceId);
		postContent.append(", \"AnswerStatus\":").append(status);
		postContent.append("}");

		runPostClient(postContent.toString(), ApiResponse.class);
	}

}
