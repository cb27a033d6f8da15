/*
 * Handles the server's reply to a posted answer on the quiz question screen, either holding it as
 * pending or moving the quiz on to dialog 98 or the next question.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.quiz.QuizQuestionsActivity;

public class AnswerResponseListener implements ApiListener {
    
    final QuizQuestionsActivity activity;

    public AnswerResponseListener(QuizQuestionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(Object response) {
        // When the activity is not active, only the pending flag is set; the loading flag stays
        // true and the next view's clickability is left unchanged.
        if(QuizQuestionsActivity.isActive(activity)==false) {
            QuizQuestionsActivity.setPendingAnswerResponse(activity, true);
        }
        else {
            QuizQuestionsActivity.getNextView(activity).setClickable(true);

            if(QuizQuestionsActivity.isLastQuestion(activity) == true) {
                QuizQuestionsActivity.showDialog(activity, 98);
            }
            else {
                QuizQuestionsActivity.showNextQuestion(activity);
            }
            
            activity.mIsLoadingPostToServer = false;
        }
    }

    @Override
    public void onError(String error) {
        // On failure only the loading flag is cleared; the next view keeps whatever clickable
        // state it had.
        activity.mIsLoadingPostToServer = false;
    }
    
}
