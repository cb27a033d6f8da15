/*
 * When a custom game animation finishes, fades out the fragment's skill animation background. When
 * that fade ends, SpecialSkillRemoveListener removes the skill animation fragment.
 */
package unnamed;

import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.SpecialSkillVideoFragment;

public class SpecialSkillAnimFinishListener implements CustomGameAnimListener {

    final SpecialSkillVideoFragment fragment;

    public SpecialSkillAnimFinishListener(SpecialSkillVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinishAnim() {
        FrameLayout layout = (FrameLayout) SpecialSkillVideoFragment.getViewById(fragment, R.id.skillAnimBg);
        // Passing this listener lets SpecialSkillRemoveListener read the fragment field once the
        // fade ends.
        AnimUtils.fadeSingleAnim(layout, 1, 0, 200, new SpecialSkillRemoveListener(SpecialSkillAnimFinishListener.this));
    }
}
