/*
 * Runs when the level-up animations finish. It raises the card image and then the three player
 * images to the top of the z-order and hides the overlay. It starts the shake animation unless
 * Utils.isApiBelow16() reports true.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.AnimationClass;

public class LevelUpAnimationsDoneListener implements AnimationClass.OnAnimationFinish {
    final LevelUpActivity activity;

    public LevelUpAnimationsDoneListener(LevelUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        LevelUpActivity.getCardImage(activity).bringToFront();
        // The loop needs the player image array to hold at least three entries.
        for (int i = 0; i < 3; i++) {
            LevelUpActivity.getPlayerImages(activity)[i].bringToFront();
        }
        LevelUpActivity.getOverlayView(activity).setVisibility(View.GONE);
        if (!Utils.isApiBelow16()) {
            LevelUpActivity.invokePlayShakeAnimation(activity);
        }
    }
}
