/*
 * Third step of the chain started by ShowTeamBarListener: after the first user frame slides in, it
 * fades the overlay in and animates the first player.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.GameAnimHelper;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

class FirstPlayerAnimListener extends AnimatorListenerAdapter {

    final ShowBallListener parent;

    FirstPlayerAnimListener(ShowBallListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        AnimUtils.fadeSingleAnim(SkillAnimationByTurnFragment.getOverlayView(parent.parent.fragment), 0.0f, 1.0f, 300, 150, new FirstPlayerFadeListener(this));
        // Both animations start together, reaching the fragment through ShowBallListener and
        // ShowTeamBarListener; FirstPlayerEndListener, not the fade, goes on to reset positions.
        GameAnimHelper.animateMyFirstPlayer(SkillAnimationByTurnFragment.getUserFrameFirst(parent.parent.fragment), new FirstPlayerEndListener(this));
    }
}
