/*
 * Sprite panel finish callback that takes no action when the panel ends. Unlike
 * SpritePanelFinishListener, it leaves the panel in place.
 */
package unnamed;

import com.zallador.besteleven.animationsprite.PanelForSpriteArray;
import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;

public class LevelUpNoOpSpriteFinishListener implements PanelForSpriteArray.SpritePanelFinish {
    final LevelUpActivity activity;

    public LevelUpNoOpSpriteFinishListener(LevelUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
    }
}
