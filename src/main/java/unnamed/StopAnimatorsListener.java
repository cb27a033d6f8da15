/*
 * Right-side counterpart of StopAndClearListener: when the animator ends, it stops the second
 * light and the defence drawable, then, if a view exists, clears the right effect view's
 * background and snaps it to offset 0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class StopAnimatorsListener extends AnimatorListenerAdapter {

    final SkillAnimationByTurnFragment fragment;

    public StopAnimatorsListener(SkillAnimationByTurnFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        if(SkillAnimationByTurnFragment.getRenkeiLightB(fragment) != null)
        {
            SkillAnimationByTurnFragment.getRenkeiLightB(fragment).stop();
        }

        if(SkillAnimationByTurnFragment.getRenkeiDefenceDrawable(fragment) != null)
        {
            SkillAnimationByTurnFragment.getRenkeiDefenceDrawable(fragment).stop();
        }

        // SlideOutEndListener runs these same steps, but this listener does not call
        // callCheckStepFinish after the reset.
        if(fragment.getView() == null) return;

        View skillViewSlot1a = fragment.findViewById(R.id.effect_animation_R);
        Utils.setBackgroundNull(skillViewSlot1a);

        View skillViewSlot1b = fragment.findViewById(R.id.effect_animation_R);
        AnimUtils.translateX(skillViewSlot1b,0f,0f, 0, null);

    }
}
