/*
 * Plays the GachaAnimation's media player at index 2, while GachaStartFrameRunnable plays the one
 * at index 1.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimation;

public class GachaSecondFrameRunnable implements Runnable {

    final GachaAnimation animation;

    public GachaSecondFrameRunnable(GachaAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void run() {
        GachaAnimation.playVideo(animation, GachaAnimation.getMediaPlayers(animation)[2]);
    }
}
