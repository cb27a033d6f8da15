/*
 * Starts the user frame entry chain: when the animator ends, it shows the second user frame and
 * slides it from -310*scale to 0 over 80 ms, then ShowBallListener continues; at scale 1.5 the
 * start is -465.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class ShowTeamBarListener extends AnimatorListenerAdapter {

    final SkillAnimationByTurnFragment fragment;

    public ShowTeamBarListener(SkillAnimationByTurnFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        SkillAnimationByTurnFragment.getUserFrameSecond(fragment).setVisibility(View.VISIBLE);
        AnimUtils.translateX(SkillAnimationByTurnFragment.getUserFrameSecond(fragment), -310 * SkillAnimationByTurnFragment.getScale(fragment), 0f, 80, new ShowBallListener(this));

    }
}
