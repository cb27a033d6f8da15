/*
 * Starts a quiz set after a short blink when its view is tapped on the quiz main screen.
 * QuizStartListener does the launch and reads quiz and i back from this listener.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.Quiz;
import com.zallador.besteleven.api.model.QuizSet;
import com.zallador.besteleven.quiz.QuizMainActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.AnimUtils;

public class QuizSetClickListener implements View.OnClickListener {

    final QuizMainActivity activity;
    final Quiz quiz; 
    final int i;
    
    public QuizSetClickListener(QuizMainActivity activity, Quiz quiz, int i) {
        this.activity = activity;
        this.quiz = quiz;
        this.i = i;
    }
    
    @Override
    public void onClick(View view) {
        // The view's index in the activity's view list picks the set, so the two lists must share
        // the same order; a view that is not in the list gives -1, and get then throws.
        int position = QuizMainActivity.getQuizSetViews(activity).indexOf(view);
        QuizSet set = quiz.getAppData().getQuizSetList().get(position);
        if(!set.isCanExecute()) {
            return;
        }
        else {
            // The view is made unclickable before the blink so repeated taps cannot start the set
            // twice.
            view.setClickable(false);
            SoundManager.playSound(21, 1.0F);
            AnimUtils.blinkView(view, 80, 3, new QuizStartListener(this, set));
        }
        
    }
}
