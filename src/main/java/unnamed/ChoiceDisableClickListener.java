/*
 * On a tap, locks the current question's choices, marks a dialog as showing, plays sound 21 and
 * opens dialog 99 over the quiz.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.quiz.QuizQuestionsActivity;
import com.zallador.besteleven.sound.SoundManager;

public class ChoiceDisableClickListener implements View.OnClickListener {
    
    final QuizQuestionsActivity activity;

    public ChoiceDisableClickListener(QuizQuestionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // Choices are locked first, with 200 passed as the duration, so none can be tapped while
        // the dialog opens.
        QuizQuestionsActivity.getCurrentFragment(activity).disableChoicesTemporarily(200);
        QuizQuestionsActivity.setDialogShowing(activity, true);
        SoundManager.playSound(21, 1.0F);
        QuizQuestionsActivity.showDialog(activity, 99);
    }
    
}
