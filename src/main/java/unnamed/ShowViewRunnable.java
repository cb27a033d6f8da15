/*
 * Makes the quiz question screen's next view visible when run, and leaves its clickability
 * unchanged.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.quiz.QuizQuestionsActivity;

public class ShowViewRunnable implements Runnable {
    
    final QuizQuestionsActivity activity;

    public ShowViewRunnable(QuizQuestionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        QuizQuestionsActivity.getNextView(activity).setVisibility(View.VISIBLE);
    }
}
