/*
 * When run, this runnable makes the special skill fragment show its score through invokeShowScore.
 * It keeps only the fragment reference.
 */
package unnamed;

import com.zallador.besteleven.v2game.SpecialSkillVideoFragment;

public class SpecialSkillStepRunnable implements Runnable {

    final SpecialSkillVideoFragment fragment;

    public SpecialSkillStepRunnable(SpecialSkillVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        SpecialSkillVideoFragment.invokeShowScore(fragment);
    }
}
