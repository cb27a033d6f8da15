/*
 * Receives the quiz result, stores it in the activity and starts loading resources for it, passing
 * the loading dialog along; on error it only dismisses that dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.QuizResult;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.quiz.QuizQuestionsActivity;

public class QuizResultListener implements ApiListener {

    final QuizQuestionsActivity activity;
    final LoadingDialog dialog;
    
    public QuizResultListener(QuizQuestionsActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object result) {
        // The reply is cast to QuizResult, so any other type throws ClassCastException, while null
        // passes the cast.
        QuizQuestionsActivity.setQuizResult(activity, (QuizResult)result);
        QuizQuestionsActivity.loadResultResources(activity, (QuizResult)result, dialog);
    }

    @Override
    public void onError(String error) {
        dialog.dismiss();
    }
}
