/*
 * When the blink on a tapped quiz set ends, launches the quiz question screen with the index, quiz
 * and set captured at tap time.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.api.model.QuizSet;
import com.zallador.besteleven.quiz.QuizQuestionsActivity;

class QuizStartListener extends AnimatorListenerAdapter {
    
    final QuizSetClickListener owner;
    final QuizSet set;
    
    QuizStartListener(QuizSetClickListener owner, QuizSet set) {
        this.owner = owner;
        this.set = set;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The start call runs before the superclass end handling, which is empty in
        // AnimatorListenerAdapter.
        QuizQuestionsActivity.start(owner.i, owner.quiz, set, owner.activity);
        super.onAnimationEnd(animation);
    }
    
    
    
}
