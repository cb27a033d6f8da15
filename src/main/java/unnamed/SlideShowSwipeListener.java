/*
 * Maps swipes to slide direction through the show's static helpers: a right swipe moves the show
 * backward and a left swipe moves it forward.
 */
package unnamed;

import com.zallador.besteleven.view.SwipeGestureDetector;
import com.zallador.besteleven.view.SwipingSlideShow;

public class SlideShowSwipeListener implements SwipeGestureDetector.OnSwipeListener {
   final SwipingSlideShow show;

    public SlideShowSwipeListener(SwipingSlideShow slideShow) {
        this.show = slideShow;
    }

    public void onRightSwipe() {
        SwipingSlideShow.performSlideBackward(this.show);
    }

    public void onLeftSwipe() {
        SwipingSlideShow.performSlideForward(this.show);
    }
}
