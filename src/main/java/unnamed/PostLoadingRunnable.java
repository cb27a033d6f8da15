/*
 * Runs the same server post as LoadingStartClickListener, setting the loading flag, hiding the
 * view and calling (0, 3). Here, though, the retire button is locked before the post, and the
 * handler queue is left as it is.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.quiz.QuizQuestionsActivity;

public class PostLoadingRunnable implements Runnable {
    
    final QuizQuestionsActivity activity;
    final View view;

    public PostLoadingRunnable(QuizQuestionsActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        activity.mIsLoadingPostToServer = true;
        view.setVisibility(View.INVISIBLE);
        activity.setDisableRetireButton(true);
        QuizQuestionsActivity.postToServer(activity, 0, 3);
    }
    
}
