/*
 * When its dialog closes, clears the activity's dialog-showing flag and then finishes the quiz
 * question screen; the flag is cleared before finish() is called.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.quiz.QuizQuestionsActivity;

public class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    
    final QuizQuestionsActivity activity;

    public FinishOnDismissListener(QuizQuestionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        QuizQuestionsActivity.setDialogShowing(activity, false);
        activity.finish();
    }
}
