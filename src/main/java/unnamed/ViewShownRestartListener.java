/*
 * When the watched animator ends, it starts the stored set only if the view is shown, meaning the
 * view and all its ancestors are visible and attached.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public final class ViewShownRestartListener extends AnimatorListenerAdapter {

    final View view;
    final AnimatorSet set;

    public ViewShownRestartListener(View v,AnimatorSet set) {
        this.view = v;
        this.set = set;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if(view.isShown()) {
            set.start();
        }
    }
}
