/*
 * Cleans up after a star animation: it removes the star's view from its layout and tells the
 * StarAnimate callback that the animation has finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.RelativeLayout;

import com.zallador.besteleven.loginbonus.anim.StarsView;
import com.zallador.besteleven.loginbonus.anim.StarsView.StarAnimate;

public class StarRemoveListener extends AnimatorListenerAdapter {
    final StarsView starsView;
    final RelativeLayout layout;
    final View view;
    final StarAnimate animate;

    public StarRemoveListener(StarsView starsView, RelativeLayout layout, View view, StarAnimate animate){
        this.starsView = starsView;
        this.layout = layout;
        this.view = view;
        this.animate = animate;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        // Each step is skipped when its target is null, so either the layout or the callback may
        // be absent.
        if(this.layout != null){
            this.layout.removeView(this.view);
        }
        if(this.animate != null){
            this.animate.onFinishStarAnimate();
        }
    }
}
