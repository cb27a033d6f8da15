/*
 * When its animation ends, shows the first panel and fades that panel's cover from alpha 1 to 0
 * with a duration argument of 300. FadeOutPanelEndListener then hides the cover, so the cover is
 * hidden only after its fade completes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class FadeOutPanelListener extends AnimatorListenerAdapter
{
    final GameMatchAnimationActivity activity;

    public FadeOutPanelListener(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        GameMatchAnimationActivity.getFirstPanel(this.activity).setVisibility(0);
        AnimUtils.fadeSingleAnim(GameMatchAnimationActivity.getFirstPanelCover(this.activity), 1.0f, 0.0f, 300, new FadeOutPanelEndListener(this));
    }
}
