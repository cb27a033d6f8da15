/*
 * Re-enables clicks on the answer dialog's button once the dialog's final shrink animation ends.
 * It reaches the dialog through the scale listener that created it, so it needs no reference of
 * its own.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.quiz.AnswerDialog;

class AnswerDialogClickableAnimationListener extends AnimatorListenerAdapter{
    /**
     * Kept only so the dialog can be reached when the animation ends.
     */
    final AnswerDialogScaleAnimationListener answerDialogScaleAnimationListener;

    AnswerDialogClickableAnimationListener(final AnswerDialogScaleAnimationListener listener){
        answerDialogScaleAnimationListener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnswerDialog.getButton(answerDialogScaleAnimationListener.dialog).setClickable(true);
        super.onAnimationEnd(animation);
    }
}
