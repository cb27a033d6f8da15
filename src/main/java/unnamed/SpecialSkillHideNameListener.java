/*
 * When its custom game animation finishes, tells the special skill fragment to hide the skill name
 * through invokeHideSkillName. SpecialSkillScaleEndListener is the listener that shows the name.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.SpecialSkillVideoFragment;

public class SpecialSkillHideNameListener implements CustomGameAnimListener {

    final SpecialSkillVideoFragment fragment;

    public SpecialSkillHideNameListener(SpecialSkillVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinishAnim() {
        SpecialSkillVideoFragment.invokeHideSkillName(fragment);
    }
}
