/*
 * View animation listener that hides the level-up card image when the animation ends. It gets the
 * image through the activity's static accessor, and the start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;

/**
 * The card enter animation ends faded out, so the card is hidden when it ends. The level-up
 * effects show it again.
 */
public class LevelUpAnimationListener implements Animation.AnimationListener {
    final LevelUpActivity activity;

    public LevelUpAnimationListener(LevelUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE keeps the card's space in the layout, so the surrounding
        // views do not shift.
        LevelUpActivity.getCardImage(activity).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
