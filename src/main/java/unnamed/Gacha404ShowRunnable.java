/*
 * Reveals the info layout at full opacity and then slides it in.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.animationvideo.GachaAnimation404;

public class Gacha404ShowRunnable implements Runnable {

    final GachaAnimation404 animation;

    public Gacha404ShowRunnable(GachaAnimation404 animation) {
        this.animation = animation;
    }

    @Override
    public void run() {
        GachaAnimation404.getInfoLayout(this.animation).setVisibility(View.VISIBLE);
        // Alpha is reset to 1 so the layout shows even if an earlier step left it transparent.
        GachaAnimation404.getInfoLayout(this.animation).setAlpha(1.0f);
        GachaAnimation404.getInfoLayout(this.animation).startAnimation(GachaAnimation404.getSlideAnimation(this.animation));
    }
}
