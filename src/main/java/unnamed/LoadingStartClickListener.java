/*
 * Starts the quiz server post on a tap; PostLoadingRunnable takes the same steps, except for
 * clearing the handler.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.quiz.QuizQuestionsActivity;

public class LoadingStartClickListener implements View.OnClickListener {
    
    final QuizQuestionsActivity activity;
    final View view;

    public LoadingStartClickListener(QuizQuestionsActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }
    
    @Override
    public void onClick(View v) {
        activity.mIsLoadingPostToServer = true;
        view.setVisibility(View.INVISIBLE);
        QuizQuestionsActivity.postToServer(activity, 0, 3);
        activity.setDisableRetireButton(true);
        // Passing null removes every pending callback and message on the activity's handler, so
        // nothing queued earlier runs after this post starts.
        activity.handler.removeCallbacksAndMessages(null);
    }
}
