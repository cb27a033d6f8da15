/*
 * Handles the choice offered after loading the result fails: retry only dismisses the loading
 * dialog, and close finishes the quiz question screen.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.quiz.QuizQuestionsActivity;

public class ResultLoadRetryListener implements OnClientRetryListener {
    
    final QuizQuestionsActivity activity;
    final LoadingDialog dialog;

    public ResultLoadRetryListener(QuizQuestionsActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRetry() {
        // No new request starts here; only the dialog is closed.
        dialog.dismiss();
    }

    @Override
    public void onClose() {
        activity.finish();
    }
    
}
