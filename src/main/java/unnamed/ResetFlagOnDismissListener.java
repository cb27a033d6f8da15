/*
 * Clears the quiz question screen's dialog-showing flag when its dialog is dismissed, but unlike
 * FinishOnDismissListener it leaves the activity running.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.quiz.QuizQuestionsActivity;

public class ResetFlagOnDismissListener implements DialogInterface.OnDismissListener {
    
    final QuizQuestionsActivity activity;

    public ResetFlagOnDismissListener(QuizQuestionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        QuizQuestionsActivity.setDialogShowing(activity, false);
    }
}
