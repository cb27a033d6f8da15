/*
 * Pauses the special skill video and brings in the skill background. It fades the background in
 * and stretches it vertically from 0.79 to 1.2, and then SpecialSkillScaleEndListener shows the
 * skill name.
 */
package unnamed;

import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.SpecialSkillVideoFragment;

public class SpecialSkillScaleRunnable implements Runnable {

    final SpecialSkillVideoFragment fragment;

    public SpecialSkillScaleRunnable(SpecialSkillVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        // Returns when the view is gone or isSkillExecuted is false; in that case the player is
        // not paused.
        if(fragment.getView() == null || !SpecialSkillVideoFragment.isSkillExecuted(fragment))
            return;

        SpecialSkillVideoFragment.getMediaPlayer(fragment).pause();

        final FrameLayout skillBg = (FrameLayout) fragment.getView().findViewById(R.id.skillAnimBg);

        // Setting the start scale to 0.79 matches where the scale animation begins, so the view is
        // already at that size while it fades in.
        skillBg.setScaleY(0.79f);
        AnimUtils.fadeSingleAnim(skillBg, 0, 1, 300);
        AnimUtils.scaleY(skillBg, 0.79f, 1.2f, 400, 200, new SpecialSkillScaleEndListener(SpecialSkillScaleRunnable.this));
    }
}
