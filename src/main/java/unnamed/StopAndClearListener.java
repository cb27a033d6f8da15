/*
 * When the attached animator ends, stops the fragment's first light drawable and, if a view
 * exists, clears the left effect view's background and moves it back to offset 0 in a zero-length
 * move.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class StopAndClearListener extends AnimatorListenerAdapter {

    final SkillAnimationByTurnFragment fragment;

    public StopAndClearListener(SkillAnimationByTurnFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // The stop comes before the view check, so it happens even with no view; only the view
        // reset is skipped.
        if(SkillAnimationByTurnFragment.getRenkeiLightA(fragment) != null) SkillAnimationByTurnFragment.getRenkeiLightA(fragment).stop();
        if(fragment.getView() == null) return;

        View skillViewSlot1a = fragment.findViewById(R.id.effect_animation_L);
        Utils.setBackgroundNull(skillViewSlot1a);

        View skillViewSlot1b = fragment.findViewById(R.id.effect_animation_L);
        AnimUtils.translateX(skillViewSlot1b,0f,0f, 0, null);

    }
}
