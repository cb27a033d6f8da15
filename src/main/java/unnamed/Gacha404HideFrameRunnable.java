/*
 * Hides the first of the animation's surface views with GONE, so it stops taking layout space as
 * well as disappearing.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.animationvideo.GachaAnimation404;

public class Gacha404HideFrameRunnable implements Runnable {

    final GachaAnimation404 animation;

    public Gacha404HideFrameRunnable(GachaAnimation404 animation) {
        this.animation = animation;
    }

    @Override
    public void run() {
        GachaAnimation404.getSurfaceViews(this.animation)[0].setVisibility(View.GONE);
    }
}
