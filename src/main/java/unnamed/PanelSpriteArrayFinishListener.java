/*
 * When the sprite array finishes, stops the panel's drawing thread and passes the finish on to the
 * panel's listener if one is set.
 */
package unnamed;

import com.zallador.besteleven.animationsprite.PanelForSpriteArray;
import com.zallador.besteleven.animationsprite.ViewAnimatedArray;

public class PanelSpriteArrayFinishListener implements ViewAnimatedArray.SpriteFinish {

    final PanelForSpriteArray array;

    public PanelSpriteArrayFinishListener(final PanelForSpriteArray array) {
        this.array = array;
    }

    @Override
    public void onFinish() {
        PanelForSpriteArray.getThread(this.array).setRunning(false);
        // The running flag is cleared first, so the interrupt wakes the thread with the flag
        // already false.
        PanelForSpriteArray.getThread(this.array).interrupt();
        if (PanelForSpriteArray.getListener(this.array) != null) {
            PanelForSpriteArray.getListener(this.array).onFinish();
        }
    }
}
