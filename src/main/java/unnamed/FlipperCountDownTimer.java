package unnamed;

import android.os.CountDownTimer;

import com.zallador.besteleven.TitleActivity;

/**
 * One-shot timer that advances the image slider.
 */
public class FlipperCountDownTimer extends CountDownTimer {

    final TitleActivity activity;

    public FlipperCountDownTimer(final TitleActivity activity, final long n, final long n2) {
        super(n, n2);
        this.activity = activity;
    }

    @Override
    public void onTick(final long n) {
    }

    @Override
    public void onFinish() {
        // Advances the slider one image per finished countdown. The timer does not restart itself.
        TitleActivity.getImageSlider(this.activity).showNext();
    }
}
