/*
 * Blocks the slide show while a slide animation runs. When the animation ends, the show is
 * unblocked, its timer restarts if the show is started, and its index advances.
 */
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
        SwipingSlideShow.setBlocked(this.show, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SwipingSlideShow.setBlocked(this.show, false);
        // Only a started show gets its timer back, but the index advances either way.
        if (SwipingSlideShow.isStarted(this.show)) {
            SwipingSlideShow.performStartTimer(this.show);
        }
        SwipingSlideShow.performAdvanceIndex(this.show);
    }
}
