/*
 * First-half end of a frame flip. Once the layout has turned edge-on, it swaps the background to a
 * fixed drawable and removes the stars view if the activity has one. It then rotates the layout
 * back to face-on, and RotateEndChainListener advances the chain.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;
import com.zallador.besteleven.utils.AnimUtils;

public class RotateFrameAnimListener extends AnimatorListenerAdapter {
    final LongTermLoginBonusActivity activity;
    final FrameLayout layout;
    final ActionChain chain;

    public RotateFrameAnimListener(LongTermLoginBonusActivity activity, FrameLayout layout, ActionChain chain){
        this.activity = activity;
        this.layout = layout;
        this.chain = chain;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        layout.setBackgroundResource(R.drawable.bg_lblogpop3);
        // If there is no stars view, the removal is skipped and only the background changes.
        if (LongTermLoginBonusActivity.getStarsView(this.activity) != null) {
            this.layout.removeView(LongTermLoginBonusActivity.getStarsView(this.activity));
        }
        // The rotation starts at 90°, where the layout is edge-on, so the new background first
        // appears as the layout turns to face the viewer.
        AnimUtils.rotateY(
                this.layout,
                90.0f,
                0.0f,
                300,
                new RotateEndChainListener(this)
        );
    }
}
