/*
 * Starts the second video player and times two follow-ups from its duration: the flash runnable
 * 200 ms before the video ends and the end runnable 100 ms before.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimationMore;

public class GachaMoreStartFrameRunnable implements Runnable {

    final GachaAnimationMore more;

    public GachaMoreStartFrameRunnable(GachaAnimationMore more) {
        this.more = more;
    }

    @Override
    public void run() {
        GachaAnimationMore.startPlayback(more, GachaAnimationMore.getPlayers(this.more)[1]);
        // For a 3000 ms video, these fire at 2800 ms and 2900 ms.
        GachaAnimationMore.getAnimationHandler(more).postDelayed(GachaAnimationMore.getFlashRunnable(this.more), GachaAnimationMore.getSecondVideoDuration(more) - 200);
        GachaAnimationMore.getAnimationHandler(more).postDelayed(GachaAnimationMore.getSecondVideoEndRunnable(this.more), GachaAnimationMore.getSecondVideoDuration(more) - 100);
    }
}
