/*
 * Mirror of SlideInListener for the target side: after the earlier animation ends, it grays the
 * target skill name and slides it right from -20*scale to 640*scale over 105 ms, with
 * SlideOutEndListener cleaning up when that slide ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SlideOutListener extends AnimatorListenerAdapter {

    final SkillAnimationByTurnFragment fragment;

    public SlideOutListener(SkillAnimationByTurnFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // Unlike SlideInListener, the view check comes first here, so with no view nothing is
        // grayed, slid or chained to SlideOutEndListener.
        if(fragment.getView() == null) return;
        Utils.setBackgroundToView(SkillAnimationByTurnFragment.getTargetSkillNameView(fragment),SkillAnimationByTurnFragment.getGrayedBitmap(fragment),fragment.getResources());

        // Slide team chain to the right if chain is active
        if(fragment.targetChainActive)
        {

            View teamMiddleA = fragment.findViewById(R.id.window_skill_target);
            // The chain views start from +20*scale while the name view starts from -20*scale; all
            // three end at 640*scale, which is 960 at scale 1.5.
            AnimUtils.translateX(teamMiddleA, 20 * SkillAnimationByTurnFragment.getScale(fragment), 640 * SkillAnimationByTurnFragment.getScale(fragment), 105, null);

            View teamMiddleB = fragment.findViewById(R.id.effect_animation_R);
            AnimUtils.translateX(teamMiddleB, 20 * SkillAnimationByTurnFragment.getScale(fragment), 640 * SkillAnimationByTurnFragment.getScale(fragment), 105, null);
        }

        final View slot4a = SkillAnimationByTurnFragment.getTargetSkillNameView(fragment);

        AnimUtils.translateX(slot4a, -20 * SkillAnimationByTurnFragment.getScale(fragment), 640 * SkillAnimationByTurnFragment.getScale(fragment), 105, new SlideOutEndListener(this));
    }
}
