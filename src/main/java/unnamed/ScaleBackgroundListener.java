/*
 * When the animator it listens to ends, gives the stored view the select-glow background, then
 * grows it from 0.8 to full scale while fading alpha from 0.2 to 1, both over 320 ms and started
 * together.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class ScaleBackgroundListener extends AnimatorListenerAdapter {

    final SkillAnimationByTurnFragment fragment;
    final View view;

    public ScaleBackgroundListener(SkillAnimationByTurnFragment fragment, View view)
    {
        this.fragment = fragment;
        this.view = view;
    }

    public void onAnimationEnd(Animator animation)
    {
        view.setBackgroundResource(R.drawable.skl_renkei_select_glow);
        AnimUtils.scaleShape(view, 0.8F, 1, 320, null);
        AnimUtils.fadeSingleAnim(view, 0.2F, 1, 320);
    }
}
