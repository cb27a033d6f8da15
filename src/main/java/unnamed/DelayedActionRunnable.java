/*
 * When run, plays sound 61 at volume 1.0 if shouldPlaySound allows it. It then shows result 998
 * whether or not the sound played.
 */
package unnamed;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class DelayedActionRunnable implements Runnable
{
    final GameMatchAnimationActivity activity;

    public DelayedActionRunnable(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (GameMatchAnimationActivity.shouldPlaySound(this.activity)) {
            SoundManager.playSound(61, 1.0f);
        }
        GameMatchAnimationActivity.showResult(this.activity, 998);
    }
}
