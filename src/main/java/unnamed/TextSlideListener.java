/*
 * First stage of the skill-text sequence: when the animator it is attached to ends, it slides each
 * present label and icon from a 50*scale offset to 0 over 500 ms. The end of labelLast's slide
 * starts TextSlideEndListener, which reads the same stored views.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class TextSlideListener extends AnimatorListenerAdapter {

    final SkillAnimationByTurnFragment fragment;
    final TextView label1;
    final TextView label2;
    final View icon1;
    final TextView label3;
    final View icon2;
    final TextView labelLast;
    final View iconLast;
    /**
     * isLeft picks the side: true starts the views at -50*scale and false at +50*scale, and
     * TextSlideEndListener uses it to choose the exit direction.
     */
    final boolean isLeft;

    public TextSlideListener(SkillAnimationByTurnFragment fragment, boolean isLeft, TextView label1, TextView label2, View icon1,TextView label3, View icon2,TextView labelLast,View iconLast)
    {
        this.fragment = fragment;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.labelLast = labelLast;
        this.iconLast = iconLast;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.isLeft = isLeft;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        float offset = -50f * SkillAnimationByTurnFragment.getScale(fragment);
        if (!isLeft) offset = +50f * SkillAnimationByTurnFragment.getScale(fragment);

        // label1 and labelLast have no null check and must be non-null, while the other four are
        // optional; at scale 2 with isLeft false, each starts at +100.
        AnimUtils.translateX(label1, offset, 0f, 500, null);
        if (label2 != null)
            AnimUtils.translateX(label2, offset, 0f, 500, null);
        if (icon1 != null)
            AnimUtils.translateX(icon1, offset, 0f, 500, null);
        if (label3 != null)
            AnimUtils.translateX(label3, offset, 0f, 500, null);

        if (icon2 != null)
            AnimUtils.translateX(icon2, offset, 0f, 500, null);

        AnimUtils.translateX(labelLast, offset, 0f, 500, new TextSlideEndListener(this));
    }
}
