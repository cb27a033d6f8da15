/*
 * Cleanup that runs when the target name finishes sliding out: it stops the second light and
 * defence drawables, resets the right and middle effect views, then calls callCheckStepFinish.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

class SlideOutEndListener extends AnimatorListenerAdapter {

    final SlideOutListener parent;

    SlideOutEndListener(SlideOutListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // The drawables are stopped before the view check, so they halt even when the fragment no
        // longer has a view.
        if(SkillAnimationByTurnFragment.getRenkeiLightB(parent.fragment) != null)
        {
            SkillAnimationByTurnFragment.getRenkeiLightB(parent.fragment).stop();
        }

        if(SkillAnimationByTurnFragment.getRenkeiDefenceDrawable(parent.fragment) != null)
        {
            SkillAnimationByTurnFragment.getRenkeiDefenceDrawable(parent.fragment).stop();
        }

        // Returning here also skips callCheckStepFinish, so the step finish is reported only while
        // a view exists.
        if(parent.fragment.getView() == null) return;

        View skillViewSlot1a = parent.fragment.findViewById(R.id.effect_animation_R);
        Utils.setBackgroundNull(skillViewSlot1a);

        View skillViewSlot1b = parent.fragment.findViewById(R.id.effect_animation_M);
        AnimUtils.translateX(skillViewSlot1b, 0f, 0f, 0, null);

        View slot2b = parent.fragment.findViewById(R.id.effect_animation_R);
        slot2b.setX(0);

        View team1a = parent.fragment.findViewById(R.id.effect_animation_R);
        AnimUtils.translateX(team1a,0f,0f, 0, null);

        // Called last, after the effect views are back at offset 0.
        SkillAnimationByTurnFragment.callCheckStepFinish(parent.fragment);

    }
}
