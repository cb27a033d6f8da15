/*
 * When the sprite finishes, clears the running flag on the panel's thread, interrupts the thread,
 * and calls the panel's listener. Unlike the array variant, the listener is called directly, so
 * one must be set before the sprite finishes.
 */
package unnamed;

import com.zallador.besteleven.animationsprite.PanelForSprite;
import com.zallador.besteleven.animationsprite.ViewAnimated;

public class PanelSpriteFinishListener implements ViewAnimated.SpriteFinish {

    final PanelForSprite sprite;

    public PanelSpriteFinishListener(final PanelForSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public void onFinish() {
        PanelForSprite.getThread(this.sprite).setRunning(false);
        PanelForSprite.getThread(this.sprite).interrupt();
        PanelForSprite.getListener(this.sprite).onFinish();
    }
}
