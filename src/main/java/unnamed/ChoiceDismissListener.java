/*
 * Submits a chosen answer only when its dialog closes, whichever way the dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.api.model.Choice;
import com.zallador.besteleven.quiz.QuizQuestionsActivity;

public class ChoiceDismissListener implements DialogInterface.OnDismissListener {
    
    final QuizQuestionsActivity activity;
    final Choice choice;

    public ChoiceDismissListener(QuizQuestionsActivity activity, Choice choice) {
        this.activity = activity;
        this.choice = choice;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only the choice id is passed on; the Choice object is held just so its id can be read
        // here.
        QuizQuestionsActivity.answerQuestion(activity, choice.getChoiceId());
    }
    
}
