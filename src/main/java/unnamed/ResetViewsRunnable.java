/*
 * Last step of the skill-text sequence, run from the fragment's handler 100 ms after
 * AnimFinishListener fires. It reports the step finish, stops the fragment's frame and light
 * drawables, clears the stored icon backgrounds and snaps the three effect views back to zero
 * translation. All of this state comes from the TextSlideListener three parent links up.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

class ResetViewsRunnable implements Runnable {

    final AnimFinishListener parent;

    ResetViewsRunnable(AnimFinishListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void run()
    {
        // Runs before the cleanup below, so any work it triggers happens while the drawables may
        // still be running and the views are still offset.
        SkillAnimationByTurnFragment.callCheckStepFinish(parent.parent.parent.fragment);

        // Reset all image overlays
        if(SkillAnimationByTurnFragment.getUserSkillRedFramesAlt(parent.parent.parent.fragment) != null) SkillAnimationByTurnFragment.getUserSkillRedFramesAlt(parent.parent.parent.fragment).stop();

        if(SkillAnimationByTurnFragment.getRenkeiLightA(parent.parent.parent.fragment) != null) SkillAnimationByTurnFragment.getRenkeiLightA(parent.parent.parent.fragment).stop();
        if(SkillAnimationByTurnFragment.getRenkeiLightB(parent.parent.parent.fragment) != null) SkillAnimationByTurnFragment.getRenkeiLightB(parent.parent.parent.fragment).stop();
        if(SkillAnimationByTurnFragment.getRenkeiDefenceDrawable(parent.parent.parent.fragment) != null) SkillAnimationByTurnFragment.getRenkeiDefenceDrawable(parent.parent.parent.fragment).stop();

        // iconLast is cleared without a null check, so it must be non-null; icon1 is optional.
        Utils.setBackgroundNull(parent.parent.parent.iconLast);

        if(parent.parent.parent.icon1 != null)
        {
            Utils.setBackgroundNull(parent.parent.parent.icon1);
        }


        View skillViewSlot1a = parent.parent.parent.fragment.findViewById(R.id.effect_animation_L);
        // A zero-length move to offset 0 puts the view back without a visible slide.
        AnimUtils.translateX(skillViewSlot1a,0f,0f, 0, null);

        View skillViewSlot1b = parent.parent.parent.fragment.findViewById(R.id.effect_animation_M);
        AnimUtils.translateX(skillViewSlot1b,0f,0f, 0, null);

        View team1a = parent.parent.parent.fragment.findViewById(R.id.effect_animation_R);
        AnimUtils.translateX(team1a,0f,0f, 0, null);
    }
}
