/*
 * Runs when the result screen's resources are loaded: it shows the result now if the activity
 * allows it, or else records that the resources are ready.
 */
package unnamed;

import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.quiz.QuizQuestionsActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class ResultFinishListener implements ResourceManager.FinishAll {
    
    final QuizQuestionsActivity activity;
    final LoadingDialog dialog;

    public ResultFinishListener(QuizQuestionsActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onFinish(boolean isLoadedFromServer) {
        if(QuizQuestionsActivity.canShowResult(activity) == false) {
            QuizQuestionsActivity.setResourcesLoaded(activity, true);
        }
        else {
            QuizQuestionsActivity.showResult(activity);
        }
        // The loading dialog is dismissed in both branches, and isLoadedFromServer does not change
        // the path.
        dialog.dismiss();
    }
    
}
