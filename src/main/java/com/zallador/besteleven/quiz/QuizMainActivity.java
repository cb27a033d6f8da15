/*
 * Shows a quiz event's landing screen. start launches it with an event id extra. Each onResume
 * restarts the background music and, for an id above -1, shows a loading dialog and asks
 * QuizClient for that event. preloadResources collects the quiz images and hands them to
 * ResourceManager, and bindQuiz fills the screen from the quiz; the static loadResources and
 * showQuiz let listener objects call these two. Each quiz set view gets a QuizSetClickListener
 * carrying the quiz and rightQuestionNum.
 */
package com.zallador.besteleven.quiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.QuizClient;
import com.zallador.besteleven.api.model.Choice;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.Question;
import com.zallador.besteleven.api.model.Quiz;
import com.zallador.besteleven.api.model.QuizSet;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.QuizLoadListener;
import unnamed.QuizResourceFinishListener;
import unnamed.QuizSetClickListener;
import unnamed.QuizRetryCloseListener;

public class QuizMainActivity extends HeaderActivity {

    public static final String EVENT_EXTRA_PARAM = "eventId";
    public static final int START_ACTIVITY_FOR_RESULT = 7635;
    public static final int START_ACTIVITY_WITHOUT_RESULT = -1;

    /* View variables  */
    private RelativeLayout backgroundLayout;
    private RelativeLayout titleImageLayout;
    private TextView rightNumText;
    private TextView descriptionText;
    /**
     * bindQuiz fills this in quiz set order, only for sets whose view id exists. getQuizSetViews
     * returns this list itself.
     */
    private List<View> quizSetViews;
    private View ruleTitleView;
    private View ruleView;

    /* Accessors used by the listener classes */
    public static List getQuizSetViews(QuizMainActivity activity) {
        return activity.quizSetViews;
    }

    public static void showQuiz(QuizMainActivity activity, Quiz quiz, int rightQuestionNum) {
        // showQuiz and loadResources only forward to the private bindQuiz and preloadResources.
        activity.bindQuiz(quiz, rightQuestionNum);
    }

    public static void loadResources(QuizMainActivity activity, LoadingDialogWithTips loadingDialog, Quiz quiz, int rightQuestionNum) {
        activity.preloadResources(loadingDialog, quiz, rightQuestionNum);
    }

    /**
     * A null context does nothing. resultType -1 uses startActivity. Any other value uses
     * startActivityForResult with request code 7635, which needs an Activity context or the cast
     * throws.
     */
    public static void start(int eventId, Context context, int resultType) {
        if (context != null) {
            Intent intent = new Intent(context, QuizMainActivity.class);
            intent.putExtra(EVENT_EXTRA_PARAM, eventId);
            if (resultType == START_ACTIVITY_WITHOUT_RESULT) {
                context.startActivity(intent);
            } else {
                ((Activity) context).startActivityForResult(intent, START_ACTIVITY_FOR_RESULT);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_main, R.id.content_layout);
        findViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
        // This runs on every resume, so returning to this screen fetches the event again. A
        // missing extra or an id of -1 or less skips the fetch.
        if (getIntent().hasExtra(EVENT_EXTRA_PARAM)) {
            int eventId = getIntent().getIntExtra(EVENT_EXTRA_PARAM, -1);
            if (eventId > -1) {
                newQuizClient(eventId).runGetQuizEvent(eventId);
            }
        }
    }

    private QuizClient newQuizClient(int eventId) {
        // The dialog is shown before the request starts, and the same instance goes to both the
        // load listener and the retry listener.
        LoadingDialogWithTips dialog = new LoadingDialogWithTips(this, 12);
        dialog.show();
        QuizClient client = new QuizClient(this, new QuizLoadListener(this, dialog, eventId));
        client.setOnClientRetryListener(new QuizRetryCloseListener(this, dialog));
        return client;
    }

    private void preloadResources(final LoadingDialogWithTips loadingDialog, Quiz quiz, int rightQuestionNum) {
        // Collects every non-null image: background, rule, rule title and title, then each set's
        // image and every choice image of every question. A null set, question or choice list is
        // skipped.
        List<Image> imageList = new ArrayList<Image>();
        if (quiz.getAppData().getBackgroundImage() != null) {
            imageList.add(quiz.getAppData().getBackgroundImage());
        }
        if (quiz.getAppData().getRuleImage() != null) {
            imageList.add(quiz.getAppData().getRuleImage());
        }
        if (quiz.getAppData().getRuleTitleImage() != null) {
            imageList.add(quiz.getAppData().getRuleTitleImage());
        }
        if (quiz.getAppData().getTitleImage() != null) {
            imageList.add(quiz.getAppData().getTitleImage());
        }
        if (quiz.getAppData().getQuizSetList() != null) {
            for (QuizSet quizSet : quiz.getAppData().getQuizSetList()) {

                if (quizSet.getQuizSetImage() != null) {
                    imageList.add(quizSet.getQuizSetImage());
                }

                if (quizSet.getQuestionList() != null) {
                    for (Question question : quizSet.getQuestionList()) {
                        if (question.getChoiceList() != null) {
                            for (Choice choice : question.getChoiceList()) {
                                if (choice.getChoiceImage() != null) {
                                    imageList.add(choice.getChoiceImage());
                                }
                            }
                        }
                    }
                }
            }
        }
        // The finish listener is built with the quiz, rightQuestionNum and the loading dialog.
        ResourceManager.downloadWithView(imageList, this, new QuizResourceFinishListener(this, quiz, rightQuestionNum, loadingDialog));
    }

    private void findViews() {
        backgroundLayout = (RelativeLayout) findViewById(R.id.background_layout);
        titleImageLayout = (RelativeLayout) findViewById(R.id.title_background_layout);
        rightNumText = (TextView) findViewById(R.id.right_text_2);
        descriptionText = (TextView) findViewById(R.id.description_text);
        // The list is created once per activity instance, and bindQuiz appends to it without
        // clearing it.
        quizSetViews = new ArrayList<View>();
        ruleTitleView = findViewById(R.id.rule_title_view);
        ruleView = findViewById(R.id.rule_view);
    }

    private void bindQuiz(Quiz quiz, int rightQuestionNum) {
        setHeaderTitle(quiz.getAppData().getEventName(), false);
        Utils.displayBackground(quiz.getAppData().getBackgroundImage(), backgroundLayout);
        Utils.displayBackground(quiz.getAppData().getTitleImage(), titleImageLayout);
        rightNumText.setText(String.valueOf(quiz.getAppData().getRightNum()));
        descriptionText.setText(quiz.getAppData().getDescription());
        // Requires a non-null quiz set list. The Nth set binds to the view id view_quiz_set_N,
        // found by name, so the first set uses view_quiz_set_1. A set with no such id is skipped.
        // indexOf takes the first equal element, so equal sets share one view.
        for (final QuizSet quizSet : quiz.getAppData().getQuizSetList()) {
            int id = getResources().getIdentifier("view_quiz_set_" + String.valueOf(quiz.getAppData().getQuizSetList().indexOf(quizSet) + 1), "id", getPackageName());
            if (id != 0) {
                View quizSetView = findViewById(id);

                // The set image may be null here. A path containing "clear" makes the view a
                // 175 by 175 square with margin 10, both scaled by k. k = 2 gives 350 px and 20
                // px. The parent must be a LinearLayout for these params.
                if (quizSet.getQuizSetImage() != null && quizSet.getQuizSetImage().getImagePath().contains("clear")) {

                    float k = Utils.getLayoutHelper().getK(this);

                    int margin = Math.round(10f * k);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (175f * k),
                            (int) (175f * k));
                    lp.setMargins(margin,margin,margin,margin);
                    quizSetView.setLayoutParams(lp);

                }

                // The background is applied whether or not the square params were set.
                Utils.displayBackground(quizSet.getQuizSetImage(), quizSetView);
                quizSetViews.add(quizSetView);
            }
        }
        // Listeners go on after the list is filled, so every view collected so far gets one.
        setQuizSetClickListeners(quiz, rightQuestionNum);
        Utils.displayBackground(quiz.getAppData().getRuleTitleImage(), ruleTitleView);
        Utils.displayBackground(quiz.getAppData().getRuleImage(), ruleView);
    }

    private void setQuizSetClickListeners(Quiz quiz, int rightQuestionNum) {
        if (quizSetViews != null) {
            for (View view : quizSetViews) {
                // Every view gets a new listener with the same quiz and count; only the view it is
                // attached to differs between them.
                view.setOnClickListener(new QuizSetClickListener(this, quiz, rightQuestionNum));
            }
        }
    }

}
