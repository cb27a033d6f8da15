/*
 * Plays the second media player and, from its duration, schedules the scale task 200 ms before the
 * video ends and the second-video task 100 ms before.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimation;

public class GachaStartFrameRunnable implements Runnable {

    final GachaAnimation animation;

    public GachaStartFrameRunnable(GachaAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void run() {
        GachaAnimation.playVideo(this.animation, GachaAnimation.getMediaPlayers(this.animation)[1]);
        // A duration under 200 ms gives a negative delay, which postDelayed treats as zero.
        GachaAnimation.getHandler(animation).postDelayed(GachaAnimation.getScaleTask(this.animation), GachaAnimation.getSecondDuration(animation) - 200);
        GachaAnimation.getHandler(animation).postDelayed(GachaAnimation.getSecondVideoTask(this.animation), GachaAnimation.getSecondDuration(animation) - 100);
    }
}
