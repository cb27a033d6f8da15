/*
 * Animation-finish callback that closes the level-up screen, returning RESULT_OK with the intent
 * the activity was started with.
 */
package unnamed;

import android.app.Activity;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;
import com.zallador.besteleven.v2game.AnimationClass;

public class LevelUpFinishListener implements AnimationClass.OnAnimationFinish {
    final LevelUpActivity activity;

    public LevelUpFinishListener(LevelUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
