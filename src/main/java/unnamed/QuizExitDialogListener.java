/*
 * Answers the quiz exit dialog: OK marks retire as pressed, posts (0, 4) to the server and closes
 * the dialog, while cancel only closes it.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.quiz.QuizQuestionsActivity;

public class QuizExitDialogListener implements AppAlertDialog.ButtonsListener {
    
    final QuizQuestionsActivity activity;

    public QuizExitDialogListener(QuizQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog dialog) {
        // Retire is flagged before the post starts, and the dialog is dismissed last.
        QuizQuestionsActivity.setRetirePressed(activity, true);
        QuizQuestionsActivity.postToServer(activity, 0, 4);
        dialog.dismiss();
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog) {
        dialog.dismiss();
    }
    
}
