/*
 * After the level-up animation, shows the experience bar and animates it between two ratios. It
 * also reveals the second background and shows the close button, wired to
 * LevelUpCloseClickListener. That close listener reads its activity through this object.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;
import com.zallador.besteleven.v2game.AnimationClass;

public class LevelUpResultShowListener implements AnimationClass.OnAnimationFinish {
    final LevelUpActivity activity;
    final int levelIndex;
    final double fromRatio;
    final double toRatio;
    final int barIndex;

    /**
     * The constructor takes barIndex before levelIndex, in the same order invokeAnimateExpBar
     * receives them.
     */
    public LevelUpResultShowListener(LevelUpActivity activity, int barIndex, int levelIndex, double fromRatio, double toRatio) {
        this.activity = activity;
        this.barIndex = barIndex;
        this.levelIndex = levelIndex;
        this.fromRatio = fromRatio;
        this.toRatio = toRatio;
    }

    @Override
    public void onFinish() {
        LevelUpActivity.getExpBarLayout(activity).setVisibility(View.VISIBLE);
        // Ratios become whole percentages by truncation: 0.456 gives 45, and 1.0 gives 100.
        LevelUpActivity.invokeAnimateExpBar(activity, barIndex, levelIndex, (int) (fromRatio * 100.0), (int) (toRatio * 100.0));
        activity.findViewById(R.id.background_level_up_second).setVisibility(View.VISIBLE);
        View closeButton = activity.findViewById(R.id.close_level_up);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new LevelUpCloseClickListener(this));
    }
}
