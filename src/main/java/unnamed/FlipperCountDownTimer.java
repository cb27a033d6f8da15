/*
 * Advances the title screen's image slider by one image when the countdown ends; the ticks do
 * nothing.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zallador.besteleven.TitleActivity;

public class FlipperCountDownTimer extends CountDownTimer {

    final TitleActivity activity;

    public FlipperCountDownTimer(final TitleActivity activity, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // This fires once per started countdown, so each further advance needs the timer to be
        // started again.
        TitleActivity.getImageSlider(this.activity).showNext();
    }
}
