/*
 * When the fade started in SpecialSkillBounceEndListener ends, resumes the special skill media
 * player that SpecialSkillScaleRunnable paused.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SpecialSkillVideoFragment;

class SpecialSkillStartVideoListener extends AnimatorListenerAdapter {

    final SpecialSkillBounceEndListener owner;

    SpecialSkillStartVideoListener(SpecialSkillBounceEndListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The start is skipped when the fragment's view is gone, so the player of a fragment
        // without a view stays paused.
        if(owner.fragment.getView() != null)
            SpecialSkillVideoFragment.getMediaPlayer(owner.fragment).start();
    }
}
