/*
 * Sets the fragment's skill particle drawable as the background of the universal skill background
 * view. It then starts that drawable through GameAnimHelper with a 0 argument and no listener.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.GameAnimHelper;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SkillBackgroundRunnable implements Runnable {
    private final SkillAnimationByTurnFragment fragment;

    public SkillBackgroundRunnable(SkillAnimationByTurnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // All work is skipped when the fragment has no view, for example when this runs after its
        // view is gone.
        if (fragment.getView() != null) {
            View vv = fragment.getView().findViewById(R.id.general_skill_universal_background_view);
            Utils.setBackgroundToView(vv, SkillAnimationByTurnFragment.getSkillParticles(fragment));
            GameAnimHelper.startDrawableAnimationAndStopIt(SkillAnimationByTurnFragment.getHandler(fragment), vv, SkillAnimationByTurnFragment.getSkillParticles(fragment), 0, null);
        }
    }
}
