/*
 * Once the fade it listens to ends, removes the owner's fadingView from the parent of the owner's
 * container.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

class SkillRemoveViewListener extends AnimatorListenerAdapter {
    private final SkillFadeOutListener owner;

    SkillRemoveViewListener(SkillFadeOutListener skillFadeOutListener) {
        this.owner = skillFadeOutListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((ViewGroup) this.owner.container.getParent()).removeView(this.owner.fadingView);
    }
}
