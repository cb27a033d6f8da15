/*
 * Second step of the entry chain begun by ShowTeamBarListener: after the second user frame
 * arrives, it may slide a ball in on the left portrait, then slides the first user frame in and
 * chains to FirstPlayerAnimListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

class ShowBallListener extends AnimatorListenerAdapter {

    final ShowTeamBarListener parent;

    ShowBallListener(ShowTeamBarListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // Only when the offensive team is 1 does the left portrait get the ball bitmap and slide
        // from -335*scale to 0 over 250 ms with a 150 ms fade; at scale 2 it starts at -670.
        if(SkillAnimationByTurnFragment.getTurn(parent.fragment).getOffensiveTeam() == 1)
        {
            Utils.setBackgroundToView(SkillAnimationByTurnFragment.getLeftPortrait(parent.fragment),ResourceManager.getBitmapFromResource("skill/skl_ball/skl_ball.png"),parent.fragment.getResources());
            SkillAnimationByTurnFragment.getLeftPortrait(parent.fragment).setVisibility(View.VISIBLE);
            AnimUtils.translateX(SkillAnimationByTurnFragment.getLeftPortrait(parent.fragment), -335 * SkillAnimationByTurnFragment.getScale(parent.fragment), 0f, 250, null);
            AnimUtils.fadeSingleAnim(SkillAnimationByTurnFragment.getLeftPortrait(parent.fragment), 0.0f, 1.0f, 150);
        }

        SkillAnimationByTurnFragment.getUserFrameFirst(parent.fragment).setVisibility(View.VISIBLE);
        // bringToFront draws the first frame above its siblings as it slides from -160*scale in 60
        // ms.
        SkillAnimationByTurnFragment.getUserFrameFirst(parent.fragment).bringToFront();
        AnimUtils.translateX(SkillAnimationByTurnFragment.getUserFrameFirst(parent.fragment), -160 * SkillAnimationByTurnFragment.getScale(parent.fragment), 0f, 60, new FirstPlayerAnimListener(this));

    }
}
