/*
 * Starts the slide animation on the background layout and then makes the layout visible.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.animationvideo.GachaAnimation;

public class GachaShowRunnable implements Runnable {

    final GachaAnimation animation;

    public GachaShowRunnable(GachaAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void run() {
        GachaAnimation.getBackgroundLayout(this.animation).startAnimation(GachaAnimation.getSlideAnimation(this.animation));
        // Gacha404ShowRunnable resets alpha first, but this runnable leaves alpha as it is.
        GachaAnimation.getBackgroundLayout(this.animation).setVisibility(View.VISIBLE);
    }
}
