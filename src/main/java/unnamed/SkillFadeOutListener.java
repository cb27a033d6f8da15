/*
 * When a fade ends, starts one of the fragment's renkei light animations on an effect view, then
 * fades out and removes a given view. With ownTeam set, light A goes on effect_animation_L.
 * Otherwise light B goes on effect_animation_M when userChainActive is set, or on
 * effect_animation_R when it is not. The light is started only when the fragment returns a
 * non-null drawable. Afterwards fadingView fades from 1 to 0 over 175 ms, and
 * SkillRemoveViewListener removes it through the container's parent.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillFadeOutListener extends AnimatorListenerAdapter {
    private final SkillAnimationByTurnFragment fragment;
    private final boolean ownTeam;
    final View fadingView;
    /**
     * Its parent is the group that fadingView is removed from, so both views are expected to share
     * that parent.
     */
    final View container;

    public SkillFadeOutListener(SkillAnimationByTurnFragment fragment, boolean ownTeam, View fadingView, View container) {
        this.fragment = fragment;
        this.ownTeam = ownTeam;
        this.fadingView = fadingView;
        this.container = container;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Once the fragment has no view nothing happens, and fadingView is then neither faded nor
        // removed.
        if (fragment.getView() != null) {
            if (this.ownTeam) {
                fragment.findViewById(R.id.effect_animation_L).setAlpha(1.0f);
                Utils.setBackgroundToView(fragment.findViewById(R.id.effect_animation_L), SkillAnimationByTurnFragment.getRenkeiLightA(fragment));
                if (SkillAnimationByTurnFragment.getRenkeiLightA(fragment) != null) {
                    SkillAnimationByTurnFragment.getRenkeiLightA(fragment).start();
                }
            } else {
                // effect_animation_M is made opaque even in the branch below that draws on
                // effect_animation_R.
                fragment.findViewById(R.id.effect_animation_M).setAlpha(1.0f);
                if (fragment.userChainActive) {
                    Utils.setBackgroundToView(fragment.findViewById(R.id.effect_animation_M), SkillAnimationByTurnFragment.getRenkeiLightB(fragment));
                    if (SkillAnimationByTurnFragment.getRenkeiLightB(fragment) != null) {
                        SkillAnimationByTurnFragment.getRenkeiLightB(fragment).start();
                    }
                } else {
                    fragment.findViewById(R.id.effect_animation_R).setAlpha(1.0f);
                    Utils.setBackgroundToView(fragment.findViewById(R.id.effect_animation_R), SkillAnimationByTurnFragment.getRenkeiLightB(fragment));
                    if (SkillAnimationByTurnFragment.getRenkeiLightB(fragment) != null) {
                        SkillAnimationByTurnFragment.getRenkeiLightB(fragment).start();
                    }
                }
            }
            // Runs on every path through the branches above, after the light has been set up.
            AnimUtils.fadeSingleAnim(this.fadingView, 1, 0, 175, new SkillRemoveViewListener(this));
        }
    }
}
