/*
 * Makes the fragment's overlay view visible when the animation this listener is attached to ends,
 * so it stays hidden until then.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillShowListener extends AnimatorListenerAdapter {
    private final SkillAnimationByTurnFragment fragment;

    public SkillShowListener(SkillAnimationByTurnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SkillAnimationByTurnFragment.getOverlayView(fragment).setVisibility(View.VISIBLE);
    }
}
