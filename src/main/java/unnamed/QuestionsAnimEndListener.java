/*
 * After a quiz question screen animation ends, shows the screen the activity holds as pending if
 * the activity says it should be shown; otherwise it does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.quiz.QuizQuestionsActivity;

public class QuestionsAnimEndListener extends AnimatorListenerAdapter {
    
    final QuizQuestionsActivity activity;

    public QuestionsAnimEndListener(QuizQuestionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if(QuizQuestionsActivity.shouldShowPendingScreen(activity)==true) {
            QuizQuestionsActivity.showScreen(activity, QuizQuestionsActivity.getPendingScreen(activity));
        }
    }
    
}
