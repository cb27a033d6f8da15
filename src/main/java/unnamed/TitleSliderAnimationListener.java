package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.TitleActivity;

/**
 * Restarts the slider timer when an image has faded out, so the slider keeps advancing.
 */
public class TitleSliderAnimationListener implements Animation.AnimationListener {

    final TitleActivity activity;

    public TitleSliderAnimationListener(final TitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // The timer restarts only after each fade has fully ended, so the next slide never begins
        // mid-fade. Start and repeat events are ignored.
        TitleActivity.getSliderTimer(this.activity).start();
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
