/*
 * Retry callback for quiz requests. Retry reopens the held progress dialog while the request
 * repeats, and close finishes the quiz activity, which ends the quiz screen.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.quiz.QuizMainActivity;

public class QuizRetryCloseListener implements OnClientRetryListener {

    final QuizMainActivity activity;
    final Dialog dialog;

    public QuizRetryCloseListener(final QuizMainActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRetry() {
        dialog.show();
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
