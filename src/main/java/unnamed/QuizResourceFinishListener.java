/*
 * Runs once the resources for a loaded quiz are ready: it shows that quiz for index i on the main
 * screen and then closes the loading dialog.
 */
package unnamed;

import com.zallador.besteleven.api.model.Quiz;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.quiz.QuizMainActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class QuizResourceFinishListener implements ResourceManager.FinishAll {

    final QuizMainActivity activity;
    final Quiz quiz;
    final int i;
    final LoadingDialogWithTips tips;
    
    public QuizResourceFinishListener(QuizMainActivity activity, Quiz quiz, int i, LoadingDialogWithTips tips) {
        this.activity = activity;
        this.quiz = quiz;
        this.i = i;
        this.tips = tips;
    }

	@Override
	public void onFinish(boolean isLoadedFromServer) {
        // Both values of isLoadedFromServer lead to the same steps, so cached and freshly fetched
        // resources are handled alike.
        QuizMainActivity.showQuiz(activity, quiz, i);
        tips.dismiss();
	}
	
}
