/*
 * Second stage of the fade-in, blink and fade-out sequence. When the fade-in ends, it blinks the
 * view and schedules the fade-out on the activity's handler.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.AnimUtils;

class FadeInEndListener extends AnimatorListenerAdapter {
    final FadeInRunnable parent;

    FadeInEndListener(FadeInRunnable parent){
        this.parent = parent;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        // The blink starts at once and runs alongside the 600 ms wait.
        AnimUtils.blinkView(
                this.parent.view,
                300,
                1,
                new BlinkEndListener(this)
        );
        // The delay counts from the end of the fade-in. The fade-out therefore starts about 900 ms
        // after FadeInRunnable.run, and the chain advances about 1200 ms after it.
        Handler handler = LongTermLoginBonusActivity.getHandler(this.parent.activity);
        handler.postDelayed(
                new FadeOutRunnable(this),
                600
        );
    }
}
