/*
 * Handles the choice offered after a failed quiz load: retry shows the loading dialog again, and
 * close finishes the quiz main screen.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.quiz.QuizMainActivity;

public class QuizLoadRetryListener implements OnClientRetryListener {

    final QuizMainActivity activity;
    final LoadingDialogWithTips tips;
    
    public QuizLoadRetryListener(QuizMainActivity activity, LoadingDialogWithTips tips) {
        this.activity = activity;
        this.tips = tips;
    }

    @Override
    public void onRetry() {
        // Only the dialog is shown here; this method sends no request.
        tips.show();
    }

    @Override
    public void onClose() {
        activity.finish();
    }
    
}
