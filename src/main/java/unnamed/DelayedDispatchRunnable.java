/*
 * Posted by DelayedPostListener. When run, it plays sound 44, then passes the owner's layout to
 * the primary result display if the activity's result type is 999, or to the secondary display for
 * any other type.
 */
package unnamed;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

class DelayedDispatchRunnable implements Runnable
{
    final DelayedPostListener owner;

    DelayedDispatchRunnable(final DelayedPostListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SoundManager.playSound(44, 1.0f);
        if (GameMatchAnimationActivity.getResultType(this.owner.activity) == 999) {
            GameMatchAnimationActivity.showPrimaryResult(this.owner.activity, this.owner.layout);
        }
        else {
            GameMatchAnimationActivity.showSecondaryResult(this.owner.activity, this.owner.layout);
        }
    }
}
