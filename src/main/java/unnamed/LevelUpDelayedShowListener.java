/*
 * When an animation finishes, makes the card container visible. After the given delay in
 * milliseconds, it posts LevelUpCountdownRunnable to show the last small card.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;
import com.zallador.besteleven.v2game.AnimationClass;

public class LevelUpDelayedShowListener implements AnimationClass.OnAnimationFinish {
    final LevelUpActivity activity;
    final int delay;

    public LevelUpDelayedShowListener(LevelUpActivity activity, int delay) {
        this.activity = activity;
        this.delay = delay;
    }

    @Override
    public void onFinish() {
        LevelUpActivity.getCardContainer(activity).setVisibility(View.VISIBLE);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        new Handler().postDelayed(new LevelUpCountdownRunnable(this), delay);
    }
}
