/*
 * Posted to show a view with an animation: it makes the view visible and then starts the given
 * animation on it, so the animation plays on a view that is already shown.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.home.screen.DutyFragment;

public class ViewShowAnimationRunnable implements Runnable {
    final DutyFragment fragment;
    final View view;
    final Animation animation;

    public ViewShowAnimationRunnable(DutyFragment fragment, View view, Animation animation) {
        this.fragment = fragment;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void run() {
        // VISIBLE is set first because a view that is not visible is not drawn while the animation
        // runs.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }
}
