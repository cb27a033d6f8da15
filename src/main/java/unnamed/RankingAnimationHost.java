/*
 * Only onAnimationEnd acts; start and repeat are empty. The Handler is not stored anywhere, so the
 * posted finish cannot be removed from here and runs after 3000 ms whatever the screen is doing.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.ranking.RankingAnimationActivity;

/**
 * End of the downward move's after-league animation: as RankingShowAndFinishOnFinish, shows the
 * after-league image and finishes the activity 3000 ms later.
 */
public class RankingAnimationHost implements Animation.AnimationListener {

    final RankingAnimationActivity activity;

    public RankingAnimationHost(RankingAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        RankingAnimationActivity.getAfterLeagueImage(activity).setVisibility(View.VISIBLE);
        // new Handler() binds to the calling thread's Looper; view animation callbacks run on the
        // main thread, so finish runs there too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, 3000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
