/*
 * Handles a tap on one answer choice: it blocks taps on every choice in the layout, stops the
 * question countdown and blinks the tapped view. ChoiceBlinkEndListener then does the reporting,
 * reading this listener's fragment and choice.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.zallador.besteleven.api.model.Choice;
import com.zallador.besteleven.quiz.QuestionFragment;
import com.zallador.besteleven.quiz.QuizQuestionsActivity;
import com.zallador.besteleven.utils.AnimUtils;

public class ChoiceClickListener implements View.OnClickListener {
    
    final QuestionFragment fragment;
    final LinearLayout layout;
    final Choice choice;
    
    public ChoiceClickListener(QuestionFragment fragment, LinearLayout layout, Choice choice) {
        this.fragment = fragment;
        this.layout = layout;
        this.choice = choice;
    }

    @Override
    public void onClick(View v) {
        if(fragment.getActivity() != null && ((QuizQuestionsActivity)fragment.getActivity()).getIsRetirePressed() == true) {
            return;
        }
        
        // The retire button is disabled before the null-listener check, so it is disabled even
        // when the tap goes no further.
        if(fragment.getActivity() != null) {
            ((QuizQuestionsActivity)fragment.getActivity()).disableRetireButtonTemporarily();
        }
        if(QuestionFragment.getChoiceListener(fragment)==null) {
            return;
        }
        
        // Every child of the choice layout is made unclickable, so a second choice cannot be
        // tapped while the blink runs.
        for(int i = 0; i < layout.getChildCount(); ++i) {
            View child = layout.getChildAt(i);
            
            if(child != null) {
                child.setClickable(false);
            }            
        }
        
        AnimUtils.blinkView(v, 50, 3, new ChoiceBlinkEndListener(this));
        // Cancelling the countdown keeps the question from expiring while the blink is still
        // running.
        QuestionFragment.getCountDownTimer(fragment).cancel();
    
    }
    
}
