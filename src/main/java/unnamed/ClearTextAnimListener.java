/*
 * Animator listener that empties the activity's message view when its animation ends, so the text
 * stays visible for the whole animation and is cleared only afterwards.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class ClearTextAnimListener extends AnimatorListenerAdapter
{
    final GameMatchAnimationActivity activity;

    public ClearTextAnimListener(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        GameMatchAnimationActivity.getMessageView(this.activity).setText("");
    }
}
