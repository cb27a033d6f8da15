/*
 * Shows the outcome of one answered question in a dialog. The constructor only stores the context,
 * the correctness flag and the question. The views are bound and filled in onCreate, which
 * Dialog.show() runs on first display, so show() can animate backgroundLayout right after
 * super.show(). The static accessors hand the background layout and the button to the listener
 * objects.
 */
package com.zallador.besteleven.quiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Choice;
import com.zallador.besteleven.api.model.Question;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

import unnamed.AnswerDialogCloseClickListener;
import unnamed.AnswerDialogScaleAnimationListener;

public class AnswerDialog extends Dialog {

    private Context context;
    private RelativeLayout backgroundLayout;
    private Button button;
    private TextView explanationText;
    private TextView correctText;
    private Question question;
    private boolean isCorrect;

    /* Accessors used by the listener classes */
    public static RelativeLayout getBackgroundLayout(AnswerDialog dialog) {
        return dialog.backgroundLayout;
    }

    public static Button getButton(AnswerDialog dialog) {
        return dialog.button;
    }

    public AnswerDialog(Context context, boolean isCorrect, Question question)
    {
        super(context, R.style.dialog_theme);
        this.context = context;
        this.isCorrect = isCorrect;
        this.question = question;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_answer);
        // The cast requires the dialog to be built with an Activity context; any other Context
        // throws ClassCastException here.
        Utils.scaleToFit((Activity) context, findViewById(R.id.root_layout));
        findViews();
    }

    private void findViews(){
        backgroundLayout = (RelativeLayout)findViewById(R.id.background_layout);
        button = (Button)findViewById(R.id.next_btn);
        explanationText = (TextView)findViewById(R.id.explanation_text);
        correctText = (TextView)findViewById(R.id.my_answer_text);
        button.setClickable(false);
        populateViews();
    }

    private void populateViews(){
        // The circle drawable depends only on isCorrect, not on which choice was picked.
        if(isCorrect){
            Utils.setBackgroundToView(backgroundLayout, context.getResources().getDrawable(R.drawable.personality_circle));
        }else{
            Utils.setBackgroundToView(backgroundLayout, context.getResources().getDrawable(R.drawable.personality_circle_ng));
        }

        // Every correct choice text is appended with no separator. Correct choices "A" and "B"
        // give the prefix, a space, then "AB"; with no correct choice only the prefix and the
        // space remain.
        String correctTextStr = getContext().getString(R.string.correct_answer)+" ";
        for(Choice choice : question.getChoiceList()){
            if(choice.isCorrect()){
                correctTextStr += choice.getChoiceText();
            }
        }
        correctText.setText(correctTextStr);
        explanationText.setText(question.getExplanation());
        button.setText(question.getButtonText());

        button.setOnClickListener(new AnswerDialogCloseClickListener(this));
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show(), so backgroundLayout is already bound. The layout is scaled
        // from 0 to 1.2f, with 200 passed as the duration argument.
        AnimUtils.scaleShape(backgroundLayout, 0, 1.2f, 200, new AnswerDialogScaleAnimationListener(this));
    }
}
