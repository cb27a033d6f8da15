/*
 * View animation listener that, when the animation ends, calls LevelUpActivity's static
 * accessUpdateExpBar with the activity held by the parent runnable. The start and repeat callbacks
 * are empty.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;

/**
 * The glow on player image 2 is the last of the player animations: when it ends, the exp bar
 * slides in.
 */
class LevelUpThirdSlotAnimationListener implements Animation.AnimationListener {
    /**
     * The runnable that attached this listener. Its activity field is read when the animation
     * ends.
     */
    final LevelUpThirdSlotAnimRunnable parent;

    LevelUpThirdSlotAnimationListener(LevelUpThirdSlotAnimRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        LevelUpActivity.accessUpdateExpBar(parent.activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
