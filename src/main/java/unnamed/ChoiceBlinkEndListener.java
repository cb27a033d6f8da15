/*
 * Finishes a choice tap once its blink animation ends by reporting the chosen answer to the
 * fragment's choice listener and playing sound 55 for a correct choice or 56 otherwise.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.quiz.QuestionFragment;
import com.zallador.besteleven.quiz.QuizQuestionsActivity;
import com.zallador.besteleven.sound.SoundManager;

class ChoiceBlinkEndListener extends AnimatorListenerAdapter {
    
    final ChoiceClickListener owner;
    
    ChoiceBlinkEndListener(ChoiceClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        // Retire is checked again here because it may be pressed while the blink runs; in that
        // case nothing is reported and no sound plays.
        if(owner.fragment.getActivity() != null && ((QuizQuestionsActivity)owner.fragment.getActivity()).getIsRetirePressed() == true) {
            return;
        }
        QuestionFragment.getChoiceListener(owner.fragment).onChoice(QuestionFragment.getQuestion(owner.fragment), owner.choice);
        super.onAnimationEnd(animation);

        if(owner.choice.isCorrect()) {
            SoundManager.playSound(55, 1.0F);
        } else {
            SoundManager.playSound(56, 1.0F);
        }
    }
}
