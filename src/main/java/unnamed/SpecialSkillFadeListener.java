/*
 * When an animation ends, fades out the fragment's video veil. When that fade ends,
 * SpecialSkillFragmentRemoveListener removes the skill animation fragment.
 * SpecialSkillAnimFinishListener does the same removal but fades the skill background instead.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.SpecialSkillVideoFragment;

public class SpecialSkillFadeListener extends AnimatorListenerAdapter {

    final SpecialSkillVideoFragment fragment;

    public SpecialSkillFadeListener(SpecialSkillVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FrameLayout vidVeil = (FrameLayout) SpecialSkillVideoFragment.getViewByResId(fragment, R.id.vidVeil);
        // Passing this listener lets the remove listener reach the fragment through its owner
        // field.
        AnimUtils.fadeSingleAnim(vidVeil, 1, 0, 200, new SpecialSkillFragmentRemoveListener(SpecialSkillFadeListener.this));
    }

}
