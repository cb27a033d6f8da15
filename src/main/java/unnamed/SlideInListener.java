/*
 * Slides the user's skill name band off to the left after the earlier animation ends. The name
 * view first gets the grayed bitmap, then moves from 20*scale to -640*scale over 105 ms, for
 * example 30 to -960 at scale 1.5, and hands off to SkillSlotSlideInEndListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SlideInListener extends AnimatorListenerAdapter {

    final SkillAnimationByTurnFragment fragment;

    public SlideInListener(SkillAnimationByTurnFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Utils.setBackgroundToView(SkillAnimationByTurnFragment.getUserSkillNameView(fragment),SkillAnimationByTurnFragment.getGrayedBitmap(fragment),fragment.getResources());

        // With userChainActive set and no view present, the return below leaves the whole method,
        // so neither the chain views nor the name slide and no SkillSlotSlideInEndListener is
        // made; with the flag clear, no view check is made at all.
        if(fragment.userChainActive)
        {
            // This check sits inside the chain branch, so without a view the name still slides and
            // SkillSlotSlideInEndListener still runs.
            if(fragment.getView() == null) return;

            View teamMiddleA = fragment.findViewById(R.id.window_band_user);
            AnimUtils.translateX(teamMiddleA, 20 * SkillAnimationByTurnFragment.getScale(fragment), -640 * SkillAnimationByTurnFragment.getScale(fragment), 105, null);

            View teamMiddleB = fragment.findViewById(R.id.effect_animation_L);
            AnimUtils.translateX(teamMiddleB, 20 * SkillAnimationByTurnFragment.getScale(fragment), -640 * SkillAnimationByTurnFragment.getScale(fragment), 105, null);
        }

        final View slot4a = SkillAnimationByTurnFragment.getUserSkillNameView(fragment);
        AnimUtils.translateX(slot4a, 20 * SkillAnimationByTurnFragment.getScale(fragment), -640 * SkillAnimationByTurnFragment.getScale(fragment), 105, new SkillSlotSlideInEndListener(this));

    }
}
