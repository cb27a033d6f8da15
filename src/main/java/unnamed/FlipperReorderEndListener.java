/*
 * Animation end callback for the cup battle flippers. It asks the activity to rebuild its flipper
 * order whenever a unit's animation ends.
 */
package unnamed;

import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.cupbattle.animation.AnimationUnit;
import com.zallador.besteleven.cupbattle.callbacks.OnAnimationEnd;

/**
 * Rebuilds the flipper order only once a rotation has finished, after the start callback set the
 * new front tag.
 */
public class FlipperReorderEndListener implements OnAnimationEnd {

    final CupBattleActivity activity;

    public FlipperReorderEndListener(CupBattleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(AnimationUnit unit) {
        // The finished unit is not passed on; only the activity is.
        CupBattleActivity.reorderFlippers(this.activity);
    }
}
