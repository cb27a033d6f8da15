/*
 * Runs the second stage of the answer dialog's pop animation. When the first animation ends, it
 * scales the dialog's background layout from 1.2 back to 1.0 with a duration argument of 100. It
 * passes in a listener that makes the dialog's button clickable again once that shrink finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.quiz.AnswerDialog;
import com.zallador.besteleven.utils.AnimUtils;

public class AnswerDialogScaleAnimationListener extends AnimatorListenerAdapter{

    public AnswerDialogScaleAnimationListener(final AnswerDialog dialog) {
        this.dialog = dialog;
    }

    final AnswerDialog dialog;

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimUtils.scaleShape(
                AnswerDialog.getBackgroundLayout(dialog),
                1.2f,
                1.00f,
                100,
                new AnswerDialogClickableAnimationListener(this)
        );
        super.onAnimationEnd(animation);
    }
}
