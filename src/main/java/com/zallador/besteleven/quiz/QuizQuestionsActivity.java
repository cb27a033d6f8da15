/*
 * Runs one quiz set for an event: it reads the quiz, question set and event id from the launching
 * intent, plays a countdown fragment, then swaps a QuestionFragment for each question into the
 * container. Each choice shows an AnswerDialog whose dismissal posts the answer through
 * QuizAnswerClient, and success advances questionIndex; an unanswered question shows a timed
 * overlay instead. Once the index runs past the last question, or the user confirms retiring,
 * submitQuiz fetches the QuizResult, downloads its images and shows QuizResultFragment. Server
 * callbacks that arrive while the activity is not active set resumeResult or pendingResume, and
 * onResume finishes that step.
 */
package com.zallador.besteleven.quiz;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.OnClientResult;
import com.zallador.besteleven.api.OnClientRetry;
import com.zallador.besteleven.api.QuizAnswerClient;
import com.zallador.besteleven.api.QuizResultClient;
import com.zallador.besteleven.api.model.Choice;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.Question;
import com.zallador.besteleven.api.model.Quiz;
import com.zallador.besteleven.api.model.QuizResult;
import com.zallador.besteleven.api.model.QuizSet;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity used for conducting quizzes
 */
public class QuizQuestionsActivity extends HeaderActivity implements OnChoiceMade {

	public static final String QUIZ_EXTRA_PARAM = "quiz";
	public static final String QUIZ_QUESTION_EXTRA_PARAM = "quizQuestion";
	public static final String QUIZ_RIGHT_PERCENTAGE_EXTRA_PARAM = "rightPercentage";
	public static final String QUIZ_SET_EXTRA_PARAM = "quizSet";
	public static final String QUIZ_RESULT_PARAM = "quizResult";
	public static final String EVENT_ID = "eventId";
	
	/**
	 * Ids for showRetireDialog: RETIRE_FIRST asks the user to confirm retiring and RETIRE_LAST
	 * shows the closing message; any other id shows nothing.
	 */
	public static final int RETIRE_FIRST = 99;
	public static final int RETIRE_LAST = 98;
	
	private Quiz quiz;
	private QuizSet quizSet;
	private int eventId;
	private QuizResult quizResult;
	/**
	 * 1-based position of the current question: 0 before the first advance, 1 to size while
	 * answering, and -1 once advanced past the last, which showQuestion treats as the signal to
	 * submit.
	 */
	private int questionIndex = 0;
	/**
	 * Running total that grows on each correct choice and is handed to every new QuestionFragment.
	 */
	private int rightPercentage = 0;

	private boolean isQuizEnding = false; // bool used with pendingResume
	private boolean pendingResume = false; // quiz postponed to be resumed when activity resumes
	private boolean isRetirePressed = false;
	public boolean mIsLoadingPostToServer = false; // blocks the overlay shown when no choice was made
	private boolean resumeResult = false;
	private boolean isLoading = false;
	/**
	 * Lets onResume skip restarting the music on the first resume, because the countdown's
	 * onAnimationFinishedFirst starts it.
	 */
	private boolean firstResume = true;
	
	private RelativeLayout backgroundLayout;
	private Button retireButton;
	private AppAlertDialog retireDialog;
	
	private QuestionFragment questionFragment;
	/**
	 * Carries only the overlay's delayedRunnable; onPause clears everything queued on it, which is
	 * why onResume re-posts that runnable.
	 */
	public Handler handler = new Handler();
	Runnable delayedRunnable;

	// Accessors used by the listener classes
	public static boolean isActive(QuizQuestionsActivity activity) {
		return activity.isActive();
	}

	/**
	 * Returns the same value as isActive.
	 */
	public static boolean canShowResult(QuizQuestionsActivity activity) {
		return activity.isActive();
	}

	public static void setResourcesLoaded(QuizQuestionsActivity activity, boolean loaded) {
		activity.resumeResult = loaded;
	}

	public static void showResult(QuizQuestionsActivity activity) {
		activity.showResultFragment();
	}

	public static void setQuizResult(QuizQuestionsActivity activity, QuizResult quizResult) {
		activity.quizResult = quizResult;
	}

	public static void loadResultResources(QuizQuestionsActivity activity, QuizResult result, LoadingDialog loadingDialog) {
		activity.downloadResultImages(result, loadingDialog);
	}

	public static void setPendingAnswerResponse(QuizQuestionsActivity activity, boolean pending) {
		activity.pendingResume = pending;
	}

	public static boolean shouldShowPendingScreen(QuizQuestionsActivity activity) {
		return activity.pendingResume;
	}

	/**
	 * Gives the 1-based questionIndex, or -1 after the last question.
	 */
	public static int getPendingScreen(QuizQuestionsActivity activity) {
		return activity.questionIndex;
	}

	public static void showScreen(QuizQuestionsActivity activity, int index) {
		activity.showQuestion(index);
	}

	/**
	 * Returns the retire button.
	 */
	public static View getNextView(QuizQuestionsActivity activity) {
		return activity.retireButton;
	}

	public static QuestionFragment getCurrentFragment(QuizQuestionsActivity activity) {
		return activity.questionFragment;
	}

	public static boolean isLastQuestion(QuizQuestionsActivity activity) {
		return activity.isQuizEnding;
	}

	public static void showNextQuestion(QuizQuestionsActivity activity) {
		activity.showNextQuestion();
	}

	public static void showDialog(QuizQuestionsActivity activity, int id) {
		activity.showRetireDialog(id);
	}

	/**
	 * Writes the same flag as setRetirePressed.
	 */
	public static void setDialogShowing(QuizQuestionsActivity activity, boolean showing) {
		activity.isRetirePressed = showing;
	}

	public static void setRetirePressed(QuizQuestionsActivity activity, boolean pressed) {
		activity.isRetirePressed = pressed;
	}

	public static void answerQuestion(QuizQuestionsActivity activity, int choiceId) {
		activity.sendAnswer(choiceId);
	}

	public static void postToServer(QuizQuestionsActivity activity, int choiceId, int timeLimit) {
		activity.sendAnswer(choiceId, timeLimit);
	}
	

	/**
	 * Starts nothing if the context, quiz or set is null; the quiz and set go in as Serializable
	 * extras, which getExtras reads back.
	 */
	public static void start(int eventId, Quiz quiz, QuizSet quizSet, Context context) {
		if (context != null && quiz != null && quizSet != null) {
			Intent intent = new Intent(context, QuizQuestionsActivity.class);
			intent.putExtra(QUIZ_EXTRA_PARAM, quiz);
			intent.putExtra(QUIZ_SET_EXTRA_PARAM, quizSet);
			intent.putExtra(EVENT_ID, eventId);
			context.startActivity(intent);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_quiz_questions, R.id.activity_quiz_questions);
		
		// Without all three extras the view is never initialised and no header title is set.
		if (getExtras()) {
			initView();
			setHeaderTitle(quiz.getAppData().getEventName(), false);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(firstResume) {
			firstResume = false;
		} else {
			MusicManager.start(this, "sound/mp3/19_bgm_quiz.mp3", true, true, true);
		}

		// Checked in order of progress: a finished result download comes first, then a no-answer
		// overlay whose timer onPause cancelled is re-armed with a shorter 2 s delay, and only
		// then is a pending answer response continued the same way sendAnswer's success would.
		if (resumeResult) {
			showResultFragment();
		} else if (findViewById(R.id.retireOverlay).getVisibility() == View.VISIBLE && delayedRunnable != null) {
			handler.postDelayed(delayedRunnable, 2000);
		} else if (pendingResume) {
			pendingResume = false;
			if (isQuizEnding) {
				showRetireDialog(RETIRE_LAST);
			} else {
				showNextQuestion();
			}
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Cancels the overlay's delayed advance so it cannot run in the background; the
		// retire-button Handler in showQuestion is a separate instance and is not affected.
		handler.removeCallbacksAndMessages(null);
	}
	
	
	/**
	 * Loads the extras from the receiving intent
	 * 
	 * @return true if all extras successfully retrieved, false otherwise
	 */
	public boolean getExtras() {
		boolean result = false;
		// eventId is read only after hasExtra confirms it, so the 0 default is not reached.
		if (getIntent().hasExtra(QUIZ_EXTRA_PARAM) 
				&& getIntent().hasExtra(QUIZ_SET_EXTRA_PARAM)
				&& getIntent().hasExtra(EVENT_ID)) {
			quiz = (Quiz) getIntent().getSerializableExtra(QUIZ_EXTRA_PARAM);
			quizSet = (QuizSet) getIntent().getSerializableExtra(QUIZ_SET_EXTRA_PARAM);
			eventId = getIntent().getIntExtra(EVENT_ID, 0);
			result = true;
		}
		return result;
	}
	
	/**
	 * Initialises UI components
	 */
	public void initView() {
		// Header buttons stay disabled for the whole quiz; showResultFragment turns them back on.
		enableHeaderButtons(false);
		backgroundLayout = (RelativeLayout) findViewById(R.id.quizQuestionsActivity_background);
		retireButton = (Button) findViewById(R.id.quizQuestionsActivity_retireButton);
		fillData();
	}
	
	/**
	 * Sets up data for displaying on the screen
	 */
	public void fillData() {
		Utils.displayBackground(quiz.getAppData().getBackgroundImage(), backgroundLayout);
		// Moves questionIndex from 0 to 1 before the countdown; with an empty question list it
		// becomes -1, so the end of the countdown goes straight to submitQuiz.
		advanceQuestion(quizSet.getQuestionList().size());
		
		FragmentManager fm = getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		CountDownAnimationFragment animFrag = new CountDownAnimationFragment();
		// The first callback starts the quiz music and the last one shows the first question.
		animFrag.setAnimationListener(new OnAnimationFinished() {

			@Override
			public void onAnimationFinishedFirst() {
				MusicManager.start(QuizQuestionsActivity.this, "sound/mp3/19_bgm_quiz.mp3", true, true, true);
			}

			@Override
			public void onAnimationFinishedLast() {
				showQuestion(questionIndex);
			}
			
		});
		// Tagged so onPreviousScreenClick can find the countdown.
		ft.add(R.id.quizQuestionsActivity_container, animFrag, "animation_fragment");
		ft.commit();
		
		retireButton.setOnClickListener( new OnClickListener() {

			@Override
			public void onClick(View v) {
				isRetirePressed = true;
				showRetireDialog(RETIRE_FIRST);
			}
			
		});
	}
	
	/**
	 * Increases the question index
	 * 
	 * @param questionCount on going through a quiz, this will be the size of the QuizSet, which signifies that the index to be returned will be out of bounds
	 */
	private void advanceQuestion(int questionCount) {
		questionIndex ++;
		// Example with 3 questions: successive calls give 1, 2 and 3, then 4 > 3 sets -1.
		if (questionIndex > questionCount) {
			questionIndex = -1;
		}
	}
	
	/**
	 * Shows the question fragment for the specified index
	 * 
	 * @param index the question index to be displayed, if no question is left, the quiz should be submitted, so the user should see the result
	 */
	private void showQuestion(int index) {
		
		
		FragmentManager fm = getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		
		if (index < 0) {
			submitQuiz();
		} else {
			// Hides retire for 2 s at the start of each question; a fresh Handler is used here
			// rather than the field, so onPause does not cancel the re-show.
			retireButton.setVisibility(View.INVISIBLE);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					retireButton.setVisibility(View.VISIBLE);
				}
			}, 2000);

			questionFragment = new QuestionFragment();
			
			Bundle args = new Bundle();
			// questionIndex is 1-based, hence the -1; the index parameter is used only for the
			// submit test and the fragment tag.
			args.putSerializable(QUIZ_QUESTION_EXTRA_PARAM, quizSet.getQuestionList().get(questionIndex - 1));
			args.putInt(QUIZ_RIGHT_PERCENTAGE_EXTRA_PARAM, rightPercentage);
			questionFragment.setArguments(args);
			questionFragment.setOnChoiceMadeListener(QuizQuestionsActivity.this);
			
			// replace removes the countdown or the previous question fragment from the container.
			ft.replace(R.id.quizQuestionsActivity_container, questionFragment, "question_fragment_" + String.valueOf(index));
			ft.commit();
			

		}
	}
	
	/**
	 * Sends the quiz results to the server
	 */
	private void submitQuiz() {
		// isLoading keeps showRetireOverlay from opening from here on.
		isLoading = true;
		final LoadingDialog loadingDialog = new LoadingDialog(this);
		loadingDialog.show();
		
		retireButton.setVisibility(View.GONE);
		// The container stays hidden until showResultFragment makes it visible again.
		findViewById(R.id.quizQuestionsActivity_container).setVisibility(View.INVISIBLE);
		QuizResultClient resultClient = new QuizResultClient(this, new OnClientResult<QuizResult>() {
			@Override
			public void onSuccess(QuizResult data) {
				quizResult = data;
				downloadResultImages(data, loadingDialog);
			}
			
			@Override
			public void onFail(String errorText) {
				// Dismissing the error closes the activity.
				AppAlertDialog alert = new AppAlertDialog(QuizQuestionsActivity.this, errorText, "");
				alert.setOnDismissListener( new OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {
						finish();
					}
				});
				alert.show();
			}
		});
		resultClient.setOnClientRetryListener(new OnClientRetry() {

			@Override
			public void onRetry() {
				// A retry shows the loading dialog again, and cancelling closes the activity.
				loadingDialog.show();
			}

			@Override
			public void onCancel() {
				finish();
			}
		});
		resultClient.runQuizResultEvent(eventId, quizSet.getQuizSetId());
	}
	
	/**
	 * Downloads result screen images
	 * 
	 * @param result the QuizResult result object containing information about the result
	 * @param loadingDialog progress dialog to dismiss when finished
	 */
	private void downloadResultImages(QuizResult result, final LoadingDialog loadingDialog) {
		// Gathers the background, result list background, clear image and each result image that
		// is not null, and downloads them before the result screen is built so QuizResultFragment
		// can display them.
		List<Image> images = new ArrayList<Image>();
		if (result.getAppData().getBackgroundImage() != null) {
			images.add(result.getAppData().getBackgroundImage());
		}
		if (result.getAppData().getResultListBackgroundImage() != null) {
			images.add(result.getAppData().getResultListBackgroundImage());
		}
		if (result.getAppData().getClearImage() != null) {
			images.add(result.getAppData().getClearImage());
		}
		for (int i = 0; i < result.getAppData().getResultList().size(); i++) {
			if (result.getAppData().getResultList().get(i).getResultImage() != null) {
				images.add(result.getAppData().getResultList().get(i).getResultImage());
			}
		}
		
		ResourceManager.downloadWithView(images, QuizQuestionsActivity.this, new ResourceManager.FinishAll() {
			
			@Override
			public void onFinish(boolean isDownload) {
				loadingDialog.dismiss();
				if (isActive()) {
					showResultFragment();
				} else {
					// shown from onResume once the activity is active again
					resumeResult = true;
				}
			}
		});
	}
	
	/**
	 * Displays the result fragment on the screen, while enabling the header
	 */
	private void showResultFragment() {
		// Reads the quizResult field, so it must already be set, as submitQuiz's success does
		// before downloading.
		QuizResultFragment quizResultFrg = new QuizResultFragment();
		Bundle args = new Bundle();
		args.putSerializable(QUIZ_RESULT_PARAM, quizResult);
		quizResultFrg.setArguments(args);
		FragmentManager fm = getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.quizQuestionsActivity_container, quizResultFrg, "quiz_result");
		ft.commit();
		enableHeaderButtons(true);
		findViewById(R.id.quizQuestionsActivity_container).setVisibility(View.VISIBLE);
		MusicManager.start(this, "sound/mp3/15_bgm_game_date.mp3", true, true, true);
	}
	
	@Override
	public void onChoice(Question question, final Choice choice) {
		if (choice != null) {
			if (choice.isCorrect()) {
				// 100 / size is integer division before Math.ceil, and += narrows back to int:
				// with 3 questions each correct choice adds 33, so three correct give 99.
				rightPercentage += Math.ceil(100 / quizSet.getQuestionList().size());
			}
			// The answer is sent only after this dialog is dismissed, with a time of 0.
			AnswerDialog dialog = new AnswerDialog(this, choice.isCorrect(), question);
			dialog.setOnDismissListener(new OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					sendAnswer(choice.getChoiceId());
				}
			});
			dialog.show();
		} else {
			// A null choice means no answer was made; the overlay moves on without sending one.
			showRetireOverlay();
		}
	}
	
	/**
	 * Sends the answer to the server
	 * 
	 * @param choiceId the choice the user made
	 * @param timeLimit the time until the answer was submitted
	 */
	private void sendAnswer(int choiceId, int timeLimit) {
		// Success moves on to the next question, or to the closing message when isQuizEnding is
		// set; if the activity is not active, onResume does this later.
		QuizAnswerClient client = new QuizAnswerClient(this, new OnClientResult<Object>() {
			
			@Override
			public void onSuccess(Object data) {
				if (isActive()) {
					if (isQuizEnding) {
						showRetireDialog(RETIRE_LAST);
					} else {
						showNextQuestion();
					}
				} else {
					// continued from onResume once the activity is active again
					pendingResume = true;
				}
			}
			
			@Override
			public void onFail(String errorText) {}
		});
		// The client shows the error with its own Close/Retry dialog; Close ends the quiz.
		client.setOnClientRetryListener(new OnClientRetry() {

			@Override
			public void onRetry() {}

			@Override
			public void onCancel() {
				finish();
			}
		});
		// The question id comes from the current 1-based questionIndex, so this must run before
		// the index advances.
		client.runClient(eventId, quizSet.getQuizSetId(), 
				quizSet.getQuestionList().get(questionIndex - 1).getQuestionId(), 
				choiceId, timeLimit);
	}
	
	/**
	 * Sends the answer to the server with an unspecified time
	 * 
	 * @param choiceId the choice the user made
	 */
	private void sendAnswer(int choiceId) {
		sendAnswer(choiceId, 0);
	}
	
	/**
	 * Shows the next question from the QuizSet object
	 */
	private void showNextQuestion() {		
		// Past the last question advanceQuestion sets -1, and showQuestion then submits the quiz.
		advanceQuestion(quizSet.getQuestionList().size());
		showQuestion(questionIndex);
	}
	
	/**
	 * Shows the overlay displayed when no choice was made
	 */
	private void showRetireOverlay() {		
		// The overlay opens only when it is not already visible, and never while an answer post,
		// the result submission or a retirement is in progress.
		if(findViewById(R.id.retireOverlay).getVisibility() != View.VISIBLE && !mIsLoadingPostToServer && !isLoading && !isQuizEnding) {
		    questionFragment.disableChoicesTemporarily(500);
		    if(retireDialog != null) {
		        retireDialog.dismiss();
		    }
		
			// Passing false makes the retire button not clickable while the overlay is up.
			setDisableRetireButton(false);
			MusicManager.start(this, "sound/mp3/05_bgm_scout_fail.mp3", true, true, false);
			final View view = findViewById(R.id.retireOverlay);
			view.setVisibility(View.VISIBLE);

			AnimUtils.scaleY(view, 0, 1, 500, null);
			// After 5 s the overlay shrinks away and the next question shows; onResume re-posts
			// this with 2 s if onPause dropped it.
			delayedRunnable = new Runnable() {
				@Override
				public void run() {
					// Drops the tap listener so a tap during the shrink animation cannot advance a
					// second time.
					view.setOnClickListener(null);
					AnimUtils.scale(view, 1, 0, 500, new Runnable()
					{
						@Override
						public void run() {
							view.setVisibility(View.GONE);
							showNextQuestion();
						}
					});
				}
			};
			handler.postDelayed(delayedRunnable, 5000);
			// Tapping cancels the timer and advances at once; clearing delayedRunnable stops
			// onResume from re-posting it.
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					handler.removeCallbacks(delayedRunnable);
					delayedRunnable = null;
					view.setOnClickListener(null);
					AnimUtils.scale(view, 1, 0, 500, new Runnable()
					{
						@Override
						public void run() {
							view.setVisibility(View.GONE);
							showNextQuestion();
						}
					});
				}
			});
		}
	}
	
	
	/**
	 * Displays an alert dialog on the screen
	 * 
	 * @param id the dialog ID
	 */
	private void showRetireDialog(int id) {
		
		switch (id) {
		case RETIRE_LAST:
			// Dismissing the closing message ends the activity and switches to the lobby music.
			AppAlertDialog dialog = new AppAlertDialog(this, getString(R.string.top10_response_success), "");
			dialog.setOnDismissListener( new OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					finish();
					MusicManager.start(QuizQuestionsActivity.this, ResourceManager.SOUND_MAIN_MENU_LOBBY_ASSET, true, true, true);
				}
			});
			dialog.show();
			break;
		case RETIRE_FIRST:
			retireDialog = new AppAlertDialog(this, getString(R.string.quiz_retire_confirmation_text), "");
			retireDialog.setButtonsListener(new AppAlertDialog.ButtonsListener() {

				@Override
				public void onButtonOkClicked(AppAlertDialog dialog) {
					dialog.dismiss();
					// isQuizEnding keeps the no-answer overlay from opening and makes a later
					// successful answer show the closing message instead of a question.
					isQuizEnding = true;
					submitQuiz();
				}

				@Override
				public void onButtonCancelClicked(AppAlertDialog dialog) {
					dialog.dismiss();
					isRetirePressed = false;
				}
			});
			retireDialog.show();
			// However the dialog closes, the retire flag is cleared and the music is unpaused.
			retireDialog.setOnDismissListener(new OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					isRetirePressed = false;
					MusicManager.setPause(false, QuizQuestionsActivity.this);
				}
			});
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * The parameter goes straight to setClickable, so true makes the button clickable.
	 */
	public void setDisableRetireButton(boolean isEnabled){
		retireButton.setClickable(isEnabled);
	}
	
	public void disableRetireButtonTemporarily() {
		// Blocks touches on the retire button for 200 ms through Utils.
		Utils.disableTouchForView(retireButton, 200);
	}
	
	public boolean getIsRetirePressed() {
		return isRetirePressed;
	}
	
	@Override
	public void onPreviousScreenClick() {
		// Back is ignored while the countdown fragment is showing; once replace has removed it, it
		// is no longer found and the normal handling applies.
		Fragment frg = getFragmentManager().findFragmentByTag("animation_fragment");
		if(frg==null || !frg.isVisible()) {
			super.onPreviousScreenClick();
		}
	}
}
