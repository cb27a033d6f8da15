/*
 * Receives the quiz fetched for one list position on the quiz main screen and passes it, with the
 * loading dialog, on to resource loading.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Quiz;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.quiz.QuizMainActivity;

public class QuizLoadListener implements ApiListener {
    
    final QuizMainActivity activity;
    final LoadingDialogWithTips tips;
    final int position;
    
    public QuizLoadListener(QuizMainActivity activity, LoadingDialogWithTips tips, int position) {
        this.activity = activity;
        this.tips = tips;
        this.position = position;
    }

    @Override
    public void onSuccess(Object data) {
        // Only a Quiz result goes further; any other object, or null, is ignored and the loading
        // dialog stays open.
        if(data instanceof Quiz) {
            Quiz loadedQuiz = (Quiz)data;
            QuizMainActivity.loadResources(activity, tips, loadedQuiz, position);
        }
    }

    @Override
    public void onError(String error) {
        tips.dismiss();
    }
}
