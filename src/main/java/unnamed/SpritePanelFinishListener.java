/*
 * When a sprite panel finishes, posts its removal from the level-up sprite container to the UI
 * thread. The view change then happens there even if the finish callback runs on another thread.
 */
package unnamed;

import com.zallador.besteleven.animationsprite.PanelForSpriteArray;
import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;

public class SpritePanelFinishListener implements PanelForSpriteArray.SpritePanelFinish {
    final LevelUpActivity activity;
    final PanelForSpriteArray array;

    public SpritePanelFinishListener(LevelUpActivity activity, PanelForSpriteArray array) {
        this.activity = activity;
        this.array = array;
    }

    @Override
    public void onFinish() {
        activity.runOnUiThread(new SpritePanelRemoveRunnable(this));
    }
}
