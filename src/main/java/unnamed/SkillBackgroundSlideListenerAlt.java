/*
 * When the animation it listens to ends, puts the target's skill name bitmap on the view and
 * slides it in from the right. While it slides it fades out, and SkillBackgroundClearListenerAlt
 * then removes the background.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillBackgroundSlideListenerAlt extends AnimatorListenerAdapter {
    private final SkillAnimationByTurnFragment fragment;
    final View view;

    public SkillBackgroundSlideListenerAlt(SkillAnimationByTurnFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Utils.setBackgroundToView(this.view, SkillAnimationByTurnFragment.getSkillNameBitmapTarget(fragment), this.fragment.getResources());
        // The start offset is +163 times the fragment scale, the mirror of the user side, so a
        // scale of 2 starts at 326 and moves to 0 over 200 ms.
        AnimUtils.translateX(this.view, 163 * SkillAnimationByTurnFragment.getScale(fragment), 0, 200, null);
        // Fades from 0.5 to 0 at the same time as the slide, and then the listener clears the
        // background.
        AnimUtils.fadeSingleAnim(this.view, 0.5f, 0, 200, new SkillBackgroundClearListenerAlt(this));
    }
}
