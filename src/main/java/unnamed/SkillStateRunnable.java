/*
 * Dispatches on the fragment's current step. Step 1 plays the skill effect on the first user and
 * target frames, step 2 on the second pair, and step 3 runs the step cleanup. Both effect calls
 * pass the user-won flag.
 */
package unnamed;

import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillStateRunnable implements Runnable {
    private final SkillAnimationByTurnFragment fragment;

    public SkillStateRunnable(SkillAnimationByTurnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (SkillAnimationByTurnFragment.getCurrentStep(fragment)) {
            case 1:
                SkillAnimationByTurnFragment.callAnimateSkillEffectOnFrames(fragment, SkillAnimationByTurnFragment.getUserFrameFirst(fragment), SkillAnimationByTurnFragment.getTargetFrameFirst(fragment), SkillAnimationByTurnFragment.getUserWon(fragment));
                return;
            case 2:
                SkillAnimationByTurnFragment.callAnimateSkillEffectOnFrames(fragment, SkillAnimationByTurnFragment.getUserFrameSecond(fragment), SkillAnimationByTurnFragment.getTargetFrameSecond(fragment), SkillAnimationByTurnFragment.getUserWon(fragment));
                return;
            case 3:
                SkillAnimationByTurnFragment.callFinishStepCleanup(fragment);
                return;
            // Any other step value, including 0, does nothing.
            default:
                return;
        }
    }
}
