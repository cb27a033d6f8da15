/*
 * Continues the skill intro once its animation ends. When the turn's offensive team is 2, the
 * skill ball bitmap goes on the left icon view, which is shown, slid in from 335 times scale and
 * faded in over 150 ms. The second target frame is then shown and slid in from 310 times scale
 * over 80 ms, and SkillIntroSlideListener brings in the third frame after it. At the same time
 * GameAnimHelper animates the first target frame, and SkillIntroEndListener hands over to the
 * special skill end animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.GameAnimHelper;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillIntroAnimListener extends AnimatorListenerAdapter {
    /**
     * Shared with the two follow-up listeners, which read the fragment's frames and scale through
     * it.
     */
    final SkillAnimationByTurnFragment fragment;

    public SkillIntroAnimListener(SkillAnimationByTurnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (SkillAnimationByTurnFragment.getTurn(fragment).getOffensiveTeam() == 2) {
            Utils.setBackgroundToView(SkillAnimationByTurnFragment.getLeftIconView(fragment), ResourceManager.getBitmapFromResource("skill/skl_ball/skl_ball.png"), fragment.getResources());
            SkillAnimationByTurnFragment.getLeftIconView(fragment).setVisibility(View.VISIBLE);
            AnimUtils.translateX(SkillAnimationByTurnFragment.getLeftIconView(fragment), 335 * SkillAnimationByTurnFragment.getScale(fragment), 0, 250, null);
            AnimUtils.fadeSingleAnim(SkillAnimationByTurnFragment.getLeftIconView(fragment), 0, 1, 150);
        }
        SkillAnimationByTurnFragment.getTargetFrameSecond(fragment).setVisibility(View.VISIBLE);
        AnimUtils.translateX(SkillAnimationByTurnFragment.getTargetFrameSecond(fragment), 310 * SkillAnimationByTurnFragment.getScale(fragment), 0, 80, new SkillIntroSlideListener(this));
        GameAnimHelper.animateTargetFirstPlayer(SkillAnimationByTurnFragment.getTargetFrameFirst(fragment), new SkillIntroEndListener(this));
    }
}
