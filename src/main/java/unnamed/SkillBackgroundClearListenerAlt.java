/*
 * Clears the background of the view held by the owning SkillBackgroundSlideListenerAlt once the
 * fade it is attached to ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.Utils;

class SkillBackgroundClearListenerAlt extends AnimatorListenerAdapter {
    private final SkillBackgroundSlideListenerAlt owner;

    SkillBackgroundClearListenerAlt(SkillBackgroundSlideListenerAlt owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        Utils.setBackgroundNull(this.owner.view);
    }
}
