/*
 * When a small card's animation finishes, hides that card and shows the card at the next lower
 * index. Cards therefore go from the highest index down to 0. For cards of rank 9, it also adds
 * sprite arrays at two of these steps.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;
import com.zallador.besteleven.v2game.AnimationClass;

public class LevelUpHideSlotListener implements AnimationClass.OnAnimationFinish {
    final LevelUpActivity activity;
    final int index;

    public LevelUpHideSlotListener(LevelUpActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onFinish() {
        LevelUpActivity.getSmallCards(activity)[index].setVisibility(View.INVISIBLE);
        if (index > 0) {
            LevelUpActivity.invokeShowSmallCard(activity, index - 1);
        }
        // Example: at rank 9 with 4 images, hiding index 1 adds sprite array 1 and hiding index 0
        // adds array 2. With 2 images, only array 1 is added.
        if (index == 1 && LevelUpActivity.getCardRank(activity) == 9 && LevelUpActivity.getImageCount(activity) > 1) {
            LevelUpActivity.invokeAddSpriteArray(activity, 1);
        }
        if (index == 0 && LevelUpActivity.getCardRank(activity) == 9 && LevelUpActivity.getImageCount(activity) > 3) {
            LevelUpActivity.invokeAddSpriteArray(activity, 2);
        }
    }
}
