/*
 * Flashes the chain skill backgrounds that apply to the fragment's current state. When the user
 * chain is active, its background flashes with true. When the target chain is active, it flashes
 * with false, using the ran background if the user chain is also active and the sin background
 * otherwise.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillViewsRunnable implements Runnable {
    private final SkillAnimationByTurnFragment fragment;

    public SkillViewsRunnable(SkillAnimationByTurnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // With no fragment view, or with neither chain flag set, nothing flashes.
        if (fragment.getView() != null) {
            if (fragment.userChainActive) {
                SkillAnimationByTurnFragment.callFlashSkillBackground(fragment, fragment.getView().findViewById(R.id.chi_a0000974_effect_back_renban_sb), true);
            }
            if (fragment.targetChainActive) {
                if (fragment.userChainActive) {
                    SkillAnimationByTurnFragment.callFlashSkillBackground(fragment, fragment.getView().findViewById(R.id.chi_a0000985_effect_back_ran_sb), false);
                } else {
                    SkillAnimationByTurnFragment.callFlashSkillBackground(fragment, fragment.getView().findViewById(R.id.chi_a0000986_effect_back_sin_sb), false);
                }
            }
        }
    }
}
