package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.view.SwipingSlideShow;

public class SlideShowAnimationListener implements Animation.AnimationListener {
   final SwipingSlideShow show;

    public SlideShowAnimationListener(SwipingSlideShow swipingSlideShow) {
        this.show = swipingSlideShow;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        SwipingSlideShow.setBlockedOf(this.show, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Unblocks the show, restarts the timer only while the show is started, and advances the
        // index only after the animation has ended.
        SwipingSlideShow.setBlockedOf(this.show, false);
        if (SwipingSlideShow.isStartedOf(this.show)) {
            SwipingSlideShow.startTimerOf(this.show);
        }
        SwipingSlideShow.advanceIndexOf(this.show);
    }
}
