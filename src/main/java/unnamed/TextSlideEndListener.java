/*
 * Second stage of the skill-text sequence, run when labelLast's 500 ms slide in TextSlideListener
 * ends. It draws the final label and icon, sends the first row off screen while fading it, starts
 * the red-frames animation and hides the other rows. If that drawable exists, it gets
 * AnimFinishListener, which leads on to ResetViewsRunnable.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

class TextSlideEndListener extends AnimatorListenerAdapter {

    final TextSlideListener parent;

    TextSlideEndListener(TextSlideListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        // draw skill text & icon
        Utils.setBackgroundToView(parent.labelLast, SkillAnimationByTurnFragment.getGrayedBitmap(parent.fragment), parent.fragment.getResources());
        Utils.setBackgroundToView(parent.iconLast, SkillAnimationByTurnFragment.getUserSkillRedFramesAlt(parent.fragment));

        // The left side exits toward +640*scale and the right side toward -640*scale; at scale 1.5
        // that is 960 or -960, reached in 315 ms while alpha drops from 1 to 0.
        float offsetPosition = 640 * SkillAnimationByTurnFragment.getScale(parent.fragment);
        if (!parent.isLeft)
            offsetPosition = -640 * SkillAnimationByTurnFragment.getScale(parent.fragment);

        AnimUtils.translateX(parent.label1, 0f, offsetPosition, 315, null);
        AnimUtils.fadeSingleAnim(parent.label1, 1, 0, 315);

        if (parent.label2 != null)
            AnimUtils.translateX(parent.label2, 0f, offsetPosition, 315, null);

        if (parent.label2 != null)
            AnimUtils.fadeSingleAnim(parent.label2, 1, 0, 315);

        if (parent.icon1 != null)
            AnimUtils.translateX(parent.icon1, 0f, offsetPosition, 315, null);

        if (parent.icon1 != null)
            AnimUtils.fadeSingleAnim(parent.icon1, 1, 0, 315);

        if (SkillAnimationByTurnFragment.getUserSkillRedFramesAlt(parent.fragment) != null)
            SkillAnimationByTurnFragment.getUserSkillRedFramesAlt(parent.fragment).start(); // <<<<<ANIM START POINT

        parent.labelLast.setVisibility(View.INVISIBLE);

        if (parent.label3 != null)
            parent.label3.setVisibility(View.INVISIBLE);

        if (parent.icon2 != null)
            Utils.setBackgroundNull(parent.icon2);

        // Without the red-frames drawable no AnimFinishListener is set, so ResetViewsRunnable is
        // never scheduled from this path.
        if (SkillAnimationByTurnFragment.getUserSkillRedFramesAlt(parent.fragment) != null)
        {
            SkillAnimationByTurnFragment.getUserSkillRedFramesAlt(parent.fragment).setAnimationFinishListener(new AnimFinishListener(this));
            return;
        }

    }
}
