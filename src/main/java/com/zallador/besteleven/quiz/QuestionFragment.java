/*
 * Runs one timed quiz question. onCreateView inflates the layout and starts the intro: the music
 * is started muted and paused, a sound plays, and a QuestionStartRunnable is posted for 2000 ms
 * later. The view fields stay null until bindFragmentViews runs bindViews. Binding reads the
 * question from the arguments, draws the title, stars and choices, and starts a QuestionTimer. The
 * static accessors expose state to the runnable, timer and click listener objects, and answers go
 * out through the OnChoiceMade listener.
 */
package com.zallador.besteleven.quiz;

import android.animation.AnimatorSet;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Choice;
import com.zallador.besteleven.api.model.Question;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.ChoiceClickListener;
import unnamed.QuestionStartRunnable;
import unnamed.QuestionTimer;

public class QuestionFragment extends Fragment {

    private View rootView;

    private View backgroundView;
    private LinearLayout difficultyStars;
    private TextView percentText;

    private RelativeLayout contentLayout;
    private TextView questionText;
    private TextView timerText;
    private TextView highlightText;
    private ProgressBar timerBar;

    private RelativeLayout footerLayout;
    private LinearLayout choicesLayout;

    /* Data */
    private Question question;
    private int orderNum;
    private int rightPercentage;
    private OnChoiceMade choiceListener;
    /**
     * A new timer is created on each startCountDown, and getCountDownTimer hands out the current
     * one.
     */
    private CountDownTimer countDownTimer;
    /**
     * isPulsing and timedOut are set from outside only through the static setters, and onResume
     * reads both.
     */
    private boolean isPulsing = false;
    private boolean timedOut = false;
    /**
     * True between onResume and onPause; exposed through isResumedState.
     */
    private boolean isResumed = false;
    /**
     * 0 means no limit has been taken yet, and populateViews then copies the question's limit in
     * seconds.
     */
    private int timeLimit = 0;

    /* Accessors used by the runnable, timer and listener classes */
    public static int setTimeLimit(QuestionFragment fragment, int timeLimit) {
        fragment.timeLimit = timeLimit;
        return timeLimit;
    }

    public static View getRootView(QuestionFragment fragment) {
        return fragment.rootView;
    }

    public static String formatRemaining(QuestionFragment fragment, long millis) {
        return fragment.formatTime(millis);
    }

    public static void bindFragmentViews(QuestionFragment fragment, View view) {
        fragment.bindViews(view);
    }

    public static boolean setPulsing(QuestionFragment fragment, boolean isPulsing) {
        fragment.isPulsing = isPulsing;
        return isPulsing;
    }

    public static TextView getHighlightText(QuestionFragment fragment) {
        return fragment.highlightText;
    }

    public static boolean setTimedOut(QuestionFragment fragment, boolean timedOut) {
        fragment.timedOut = timedOut;
        return timedOut;
    }

    public static boolean isPulsing(QuestionFragment fragment) {
        return fragment.isPulsing;
    }

    public static boolean isResumedState(QuestionFragment fragment) {
        return fragment.isResumed;
    }

    public static Question getQuestion(QuestionFragment fragment) {
        return fragment.question;
    }

    public static OnChoiceMade getChoiceListener(QuestionFragment fragment) {
        return fragment.choiceListener;
    }

    public static CountDownTimer getCountDownTimer(QuestionFragment fragment) {
        return fragment.countDownTimer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_question, container, false);
        Utils.scaleToFit(getActivity(), rootView);
        playIntroAudio();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // If timedOut has been set, resuming reports the question to the listener with a null
        // choice. The listener must be set beforehand.
        if(timedOut){
            choiceListener.onChoice(question, null);
        }
        // Resuming restarts the blinking loops on both texts. The AnimatorSet kept under the
        // timer_alpha_anim tag is cancelled first, so loops do not pile up over pause and resume
        // cycles.
        if(isPulsing){
            if(highlightText.getTag(R.id.timer_alpha_anim) instanceof AnimatorSet){
                ((AnimatorSet) highlightText.getTag(R.id.timer_alpha_anim)).cancel();
            }
            AnimatorSet highlightAnim = AnimUtils.fadeInOutLoopAnim(highlightText, 1, 0, 500);
            highlightText.setTag(R.id.timer_alpha_anim, highlightAnim);
            if(timerText.getTag(R.id.timer_alpha_anim) instanceof AnimatorSet){
                ((AnimatorSet) timerText.getTag(R.id.timer_alpha_anim)).cancel();
            }
            AnimatorSet timerAnim = AnimUtils.fadeInOutLoopAnim(timerText, 1, 0, 500);
            timerText.setTag(R.id.timer_alpha_anim, timerAnim);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    private void playIntroAudio(){
        /* Start the BGM muted and paused */
        MusicManager.start(getActivity(), "sound/mp3/01_bgm_top.mp3", true, false, false);
        MusicManager.updateVolume(0, 0);
        MusicManager.pause();

        SoundManager.playSound(3, 1);
        // Sound 3 plays now, and QuestionStartRunnable runs 2000 ms later on the looper of the
        // thread that built this Handler.
        new Handler().postDelayed(new QuestionStartRunnable(this), 2000);
    }

    private void bindViews(View v){
        backgroundView = v.findViewById(R.id.background_view);
        difficultyStars = (LinearLayout)v.findViewById(R.id.difficulty_stars);
        questionText = (TextView)v.findViewById(R.id.question_text);
        timerText = (TextView)v.findViewById(R.id.timer_text);
        highlightText = (TextView)v.findViewById(R.id.highlight_text);
        timerBar = (ProgressBar)v.findViewById(R.id.timer_bar);
        choicesLayout = (LinearLayout)v.findViewById(R.id.choices_layout);
        percentText = (TextView)v.findViewById(R.id.percent_text);
        contentLayout = (RelativeLayout)v.findViewById(R.id.header_layout);
        footerLayout = (RelativeLayout)v.findViewById(R.id.footer_layout);
        // populateViews runs only after every view field here is assigned.
        populateViews();
    }

    private void populateViews(){
        // Without a question in the arguments nothing is filled, and the content and footer
        // visibility stays as the layout sets it.
        if(loadArguments()){
            contentLayout.setVisibility(View.VISIBLE);
            footerLayout.setVisibility(View.VISIBLE);
            Utils.setBackgroundToView(backgroundView, getTitleDrawable(orderNum));
            drawStars(difficultyStars, orderNum);
            questionText.setText(question.getQuestionText());
            // Example: a 15 s limit sets the bar max to 15000. A later binding with timeLimit
            // already set through setTimeLimit keeps that value and the earlier max.
            if(timeLimit == 0){
                timeLimit = question.getTimeLimit();
                timerBar.setMax(question.getTimeLimit() * 1000);
            }
            startCountDown(timeLimit, timerText, timerBar);
            showChoices(choicesLayout, question.getChoiceList());
            // The host must be a QuizQuestionsActivity, or the cast on the next line throws. That
            // line clears the activity's mIsLoadingPostToServer flag.
            percentText.setText(String.valueOf(rightPercentage) + "%");
            ((QuizQuestionsActivity) getActivity()).mIsLoadingPostToServer = false;
        }
    }

    private boolean loadArguments(){
        boolean exists = false;
        if(getArguments() != null){
            Bundle args = getArguments();
            // getInt gives 0 when the key is missing.
            rightPercentage = args.getInt("rightPercentage");
            question = (Question)args.getSerializable("quizQuestion");
            if(question != null){
                // The order number drives both the title drawable and the star count.
                orderNum = question.getQuestionOrderNum();
                exists = true;
            }
        }
        return exists;
    }

    public void setOnChoiceMadeListener(OnChoiceMade listener){
        choiceListener = listener;
    }

    private void drawStars(LinearLayout tempLayout, int orderNum) {


        if (getActivity() != null) {
            float k = Utils.getLayoutHelper().getK(getActivity());
            tempLayout.removeAllViews();
            // With an activity attached, five stars 20*k square are drawn: the first orderNum get
            // star1 and the rest star2. orderNum 3 gives three star1 then two star2; 0 or less
            // gives all star2, and 6 or more all star1.
            for (int i = 1; i <= 5; i++) {

                View myImage = new View(getActivity());
                myImage.setLayoutParams(new LinearLayout.LayoutParams((int) (20 * k), (int) (20 * k)));

                if (i <= orderNum) {

                    Utils.setBackgroundToView(myImage, R.drawable.star1, getActivity());

                } else {

                    Utils.setBackgroundToView(myImage, R.drawable.star2, getActivity());

                }

                tempLayout.addView(myImage);
            }
        }

    }

    private Drawable getTitleDrawable(int orderNum){
        Drawable d = null;
        // Only order numbers 1 to 5 map to a quiz_title_N drawable, looked up by name. An unknown
        // name gives id 0 and a null result.
        if(getActivity() != null && (orderNum >= 1 && orderNum <= 5)){
            int id = getActivity().getResources().getIdentifier("quiz_title_"+String.valueOf(orderNum), "drawable", getActivity().getPackageName());
            if(id != 0){
                d = getActivity().getResources().getDrawable(id);
            }
        }
        return d;
    }

    private void startCountDown(long seconds, final TextView textView, ProgressBar pb) {

        // The bar starts full: 15 s gives progress 15000, matching a max set from a 15 s limit.
        // QuestionTimer receives the total in ms and 10.
        pb.setProgress((int)(seconds * 1000));
        countDownTimer = new QuestionTimer(this, seconds * 1000, 10, textView, pb);
        countDownTimer.start();
    }

    private String formatTime(long millis) {
        // Only whole seconds are kept and the remainder is dropped: 65999 ms gives 65 s, shown as
        // "01:05". Values under 10 get a leading zero, and 100 minutes or more print three digits.
        long seconds = millis / 1000;

        long minute = seconds / 60;
        seconds = seconds % 60;

        String minuteString = String.valueOf(minute);
        if (minute < 10)
            minuteString = "0" + minuteString;

        String secondString = String.valueOf(seconds);
        if (seconds < 10)
            secondString = "0" + secondString;

        return minuteString + ":" + secondString;
    }

    private void showChoices(LinearLayout tempLayout, final List<Choice> choices) {
        if(getActivity() != null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            tempLayout.removeAllViews();
            // The weight sum equals the choice count and each row gets weight 1, so four choices
            // each take a quarter of the layout.
            tempLayout.setWeightSum(choices.size());
            for (final Choice choice : choices) {
                View rowViewAnswer = inflater.inflate(R.layout.row_quiz_answer_1, tempLayout, false);
                Utils.scaleToFit(getActivity(), rowViewAnswer);
                if (rowViewAnswer != null) {
                    TextView tv = (TextView) rowViewAnswer.findViewById(R.id.text);
                    String tmpStr = String.valueOf(choice.getChoiceText());
                    tv.setText(tmpStr);
                    View image = rowViewAnswer.findViewById(R.id.img);

                    Utils.displayBackground(choice.getChoiceImage(), image);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rowViewAnswer.getLayoutParams();
                    if (params != null) {
                        params.weight = 1;
                        rowViewAnswer.setLayoutParams(params);
                    }

                    // Each row's view id is its choice id, so a row can be found again by that id.
                    rowViewAnswer.setId(choice.getChoiceId());
                    // Each row gets its own ChoiceClickListener holding the fragment, the whole
                    // choices layout and that row's choice.
                    rowViewAnswer.setOnClickListener(createChoiceListener(choice, tempLayout));
                    tempLayout.addView(rowViewAnswer);
                }
            }
        }

    }

    private View.OnClickListener createChoiceListener(final Choice choice, final LinearLayout layout){
        return new ChoiceClickListener(this, layout, choice);
    }

    /**
     * Passes the same millisecond value to Utils.disableTouchForView for every row, and does
     * nothing before bindViews has run.
     */
    public void disableChoicesTemporarily(int remainingTimeMillis){
        if(choicesLayout != null) {
            for (int i = 0; i < choicesLayout.getChildCount(); i++) {
                View choice = choicesLayout.getChildAt(i);
                if(choice != null){
                    Utils.disableTouchForView(choice, remainingTimeMillis);
                }
            }
        }
    }
}
