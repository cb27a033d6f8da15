/*
 * Restarts the shake from onAnimationEnd through LevelUpActivity.invokePlayShakeAnimation, which
 * forms a loop with no exit or count in this class.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;

/**
 * The shake ends where it started, so it is played again: the card and its glow keep bobbing.
 */
public class ShakeAnimationListener implements Animation.AnimationListener {
    final LevelUpActivity activity;

    public ShakeAnimationListener(LevelUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Each end starts a new shake, so the shake keeps repeating for as long as the animation
        // keeps reaching its end.
        LevelUpActivity.invokePlayShakeAnimation(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
