/*
 * Close button handler installed once the level-up result is shown. It stops the level bar
 * animation when a helper exists, then returns RESULT_OK with the activity's own intent and
 * finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;

class LevelUpCloseClickListener implements View.OnClickListener {
    final LevelUpResultShowListener parent;

    LevelUpCloseClickListener(LevelUpResultShowListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        if (LevelUpActivity.getAnimationHelper(parent.activity) != null) {
            LevelUpActivity.getAnimationHelper(parent.activity).stopAnimateBarLevelUp();
        }
        parent.activity.setResult(Activity.RESULT_OK, parent.activity.getIntent());
        parent.activity.finish();
    }
}
