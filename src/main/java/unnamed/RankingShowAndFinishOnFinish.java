/*
 * When an animation finishes, shows the after-league image of the ranking animation activity and
 * then closes the activity three seconds later.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.zallador.besteleven.ranking.RankingAnimationActivity;
import com.zallador.besteleven.v2game.AnimationClass;

public class RankingShowAndFinishOnFinish implements AnimationClass.OnAnimationFinish {
    
    final RankingAnimationActivity activity;

    public RankingShowAndFinishOnFinish(RankingAnimationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFinish() {
        RankingAnimationActivity.getAfterLeagueImage(activity).setVisibility(View.VISIBLE);
        // The no-argument Handler binds to the calling thread's Looper, so the finish runs on that
        // thread after 3000 ms.
        new Handler().postDelayed((new DelayedFinishRunnable(this)), 3000L);
    }
}
