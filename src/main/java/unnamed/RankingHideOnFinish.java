/*
 * Hides the fade view of the ranking animation activity once an animation finishes; INVISIBLE is
 * used, so the view keeps its layout space.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.ranking.RankingAnimationActivity;
import com.zallador.besteleven.v2game.AnimationClass;

public class RankingHideOnFinish implements AnimationClass.OnAnimationFinish {
    
    final RankingAnimationActivity activity;

    public RankingHideOnFinish(RankingAnimationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFinish() {
        RankingAnimationActivity.getFadeView(activity).setVisibility(View.INVISIBLE);
    }
}
