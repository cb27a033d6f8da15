/*
 * Like ScaleBackgroundListener, this gives the view the select-glow background and runs a 320 ms
 * fade from 0.2 to 1 alongside a 320 ms scale from 0.8 to 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class ScaleThenFadeListener extends AnimatorListenerAdapter {

    final SkillAnimationByTurnFragment fragment;
    final View view;
    final View otherView;

    public ScaleThenFadeListener(SkillAnimationByTurnFragment fragment, View view, View otherView)
    {
        this.fragment = fragment;
        this.view = view;
        this.otherView  = otherView;
    }

    public void onAnimationEnd(Animator animation)
    {
        view.setBackgroundResource(R.drawable.skl_renkei_select_glow);
        AnimUtils.fadeSingleAnim(view, 0.2F, 1, 320);
        // ScaleThenFadeEndListener is given this listener and runs when the scale, not the fade,
        // ends.
        AnimUtils.scaleShape(view, 0.8F, 1, 320, new ScaleThenFadeEndListener(this));
    }
}
