/*
 * Registered by TextSlideEndListener on the fragment's red-frames drawable, this listener runs
 * when that animation finishes and posts ResetViewsRunnable to the fragment's handler to run 100
 * ms later.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

class AnimFinishListener implements CustomGameAnimListener {

    final TextSlideEndListener parent;

    AnimFinishListener(TextSlideEndListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onFinishAnim()
    {
        SkillAnimationByTurnFragment.getHandler(parent.parent.fragment).postDelayed(new ResetViewsRunnable(this),100);
    }
}
