/*
 * Starts the fragment's frame animation on one of two views, chosen by the turn result. A result
 * of 1 picks the first view and 2 picks the second; any other value starts nothing.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.v2game.SpecialSkillVideoFragment;

public class SpecialSkillViewRunnable implements Runnable {

    final SpecialSkillVideoFragment fragment;

    /**
     * Both views come from the caller. The choice between them is made inside run, so it uses the
     * turn result current at run time, not at construction.
     */
    final View firstView;
    final View secondView;

    public SpecialSkillViewRunnable(SpecialSkillVideoFragment fragment, View firstView, View secondView) {
        this.fragment = fragment;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void run() {
        if(SpecialSkillVideoFragment.getTurnResult(fragment) == 1) {
            SpecialSkillVideoFragment.invokeStartFrameAnimation(fragment, firstView);
        } else if(SpecialSkillVideoFragment.getTurnResult(fragment) == 2) {
            SpecialSkillVideoFragment.invokeStartFrameAnimation(fragment, secondView);
        }
    }
}
