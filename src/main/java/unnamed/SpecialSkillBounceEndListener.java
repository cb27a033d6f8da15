/*
 * After a bounce animation ends, scales the skill background from 1.2 back to 0.79 while fading it
 * out. When the fade ends, SpecialSkillStartVideoListener resumes the fragment's media player.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.SpecialSkillVideoFragment;

public class SpecialSkillBounceEndListener extends AnimatorListenerAdapter {

    final SpecialSkillVideoFragment fragment;

    public SpecialSkillBounceEndListener(SpecialSkillVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // getView returns null when the fragment has no view, for example after onDestroyView;
        // returning here avoids a null lookup.
        if(fragment.getView() == null)
            return;

        final FrameLayout skillBg = (FrameLayout) fragment.getView().findViewById(R.id.skillAnimBg);

        AnimUtils.scaleY(skillBg, 1.2f, 0.79f, 400, null);
        // Passing this listener lets the follow-up listener check the same fragment's view before
        // resuming playback.
        AnimUtils.fadeSingleAnim(skillBg, 1, 0, 300, 200, new SpecialSkillStartVideoListener(SpecialSkillBounceEndListener.this));
    }
}
