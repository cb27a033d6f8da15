/*
 * Runs after the second target frame's 80 ms slide. It shows the third target frame and slides it
 * in from 160 times the fragment scale to 0 over 60 ms, so the third frame follows the second.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

class SkillIntroSlideListener extends AnimatorListenerAdapter {
    private final SkillIntroAnimListener owner;

    SkillIntroSlideListener(SkillIntroAnimListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SkillAnimationByTurnFragment.getTargetFrameThird(this.owner.fragment).setVisibility(View.VISIBLE);
        AnimUtils.translateX(SkillAnimationByTurnFragment.getTargetFrameThird(this.owner.fragment), 160 * SkillAnimationByTurnFragment.getScale(this.owner.fragment), 0, 60, null);
    }
}
