/*
 * Countdown that shows the next slide once it finishes. Ticks are ignored, so countDownInterval
 * only sets how often an empty tick fires.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zallador.besteleven.view.SwipingSlideShow;

public class SlideShowAutoTimer extends CountDownTimer {
   final SwipingSlideShow show;

    public SlideShowAutoTimer(SwipingSlideShow swipingSlideShow, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.show = swipingSlideShow;
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
        this.show.showNextSlide();
    }
}
