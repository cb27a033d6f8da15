/*
 * Animator end callback owned by a SlideInListener, working on that listener's fragment field. It
 * stops the A light drawable when one exists. Then, if the fragment still has a view, it strips
 * the background of the effect_animation_L view, snaps it to x offset 0 with a zero-length
 * translation and calls callCheckStepFinish.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

/**
 * Clean-up after the slide-in: stops the A drawable, clears and resets two slot views, then
 * reports the step finished.
 */
class SkillSlotSlideInEndListener extends AnimatorListenerAdapter {

    final SlideInListener parent;

    SkillSlotSlideInEndListener(SlideInListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // The drawable is stopped before the view check, so it stops even when the fragment no
        // longer has a view.
        if(SkillAnimationByTurnFragment.getRenkeiLightA(parent.fragment) != null)
        {
            SkillAnimationByTurnFragment.getRenkeiLightA(parent.fragment).stop();
        }

        // With no view, callCheckStepFinish below is skipped as well.
        if(parent.fragment.getView() == null) return;

        View skillViewSlot1a = parent.fragment.findViewById(R.id.effect_animation_L);
        Utils.setBackgroundNull(skillViewSlot1a);

        View skillViewSlot1b = parent.fragment.findViewById(R.id.effect_animation_L);
        AnimUtils.translateX(skillViewSlot1b, 0f, 0f, 0, null);

        // This is called only after both slot views are back at rest.
        SkillAnimationByTurnFragment.callCheckStepFinish(parent.fragment);

    }
}
