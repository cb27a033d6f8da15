/*
 * Counts down one quiz question. Each tick pushes the remaining time into the fragment, its timer
 * text and its progress bar, and the end of the count either reports a timeout or records it for
 * later.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.quiz.QuestionFragment;
import com.zallador.besteleven.utils.AnimUtils;

public class QuestionTimer extends CountDownTimer {
    
    final QuestionFragment fragment;
    final TextView timerView;
    final ProgressBar progressBar;

    public QuestionTimer(QuestionFragment fragment, long millisInFuture, long countDownInterval, TextView timerView, ProgressBar progressBar) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.timerView = timerView;
        this.progressBar = progressBar;
    }
    
    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds come from integer division: 12,400 ms left gives 12, and 999 ms gives 0.
        QuestionFragment.setTimeLimit(fragment, (int)(millisUntilFinished / 1000));
        timerView.setText(QuestionFragment.formatRemaining(fragment, millisUntilFinished));
        // The bar receives raw milliseconds, for example 12400 for 12.4 seconds left.
        progressBar.setProgress((int)millisUntilFinished);
        
        // last ten seconds: turn red and start blinking once
        if(millisUntilFinished <= 10000) {
            QuestionFragment.getHighlightText(fragment).setTextColor(Color.RED);
            timerView.setTextColor(Color.RED);
            
            // The pulsing flag makes the loop animations start only once; later ticks at or under
            // 10,000 ms only reapply the red colour, so 10,000 itself already turns red.
            if(QuestionFragment.isPulsing(fragment)==false) {
                QuestionFragment.setPulsing(fragment, true);
                AnimatorSet anim = AnimUtils.fadeInOutLoopAnim(QuestionFragment.getHighlightText(fragment), 1f, 0f, 500);
                // Each animation set is kept as a tag under R.id.anim_tag on the view it animates.
                QuestionFragment.getHighlightText(fragment).setTag(R.id.anim_tag, anim);
                
                AnimatorSet anim2 = AnimUtils.fadeInOutLoopAnim(timerView, 1f, 0f, 500);
                timerView.setTag(R.id.anim_tag, anim2);
            }

        }
    }
    
    @Override
    public void onFinish() {
        // A null choice stands for no answer given; when the fragment is not resumed, the timeout
        // is only recorded in the fragment.
        if(QuestionFragment.isResumedState(fragment)) {
            QuestionFragment.getChoiceListener(fragment).onChoice(QuestionFragment.getQuestion(fragment), null);
        }
        else {
            QuestionFragment.setTimedOut(fragment, true);
        }
    }
    
}
