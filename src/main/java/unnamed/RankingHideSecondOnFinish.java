/*
 * Hides the before-league image of the ranking animation activity when an animation finishes;
 * INVISIBLE leaves its layout space in place, so other views do not shift.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.ranking.RankingAnimationActivity;
import com.zallador.besteleven.v2game.AnimationClass;

public class RankingHideSecondOnFinish implements AnimationClass.OnAnimationFinish {
    
    final RankingAnimationActivity activity;

    public RankingHideSecondOnFinish(RankingAnimationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFinish() {
        RankingAnimationActivity.getBeforeLeagueImage(activity).setVisibility(View.INVISIBLE);
    }
}
