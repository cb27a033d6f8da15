/*
 * Hides the anim1 view once the animator it listens to ends. INVISIBLE rather than GONE keeps the
 * view's space in the layout, so surrounding views do not shift.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.home.screen.HomeScreenActivity;

public class HomeScreenHideViewAnimator extends AnimatorListenerAdapter {
    final HomeScreenActivity activity;

    public HomeScreenHideViewAnimator(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.findViewById(R.id.anim1).setVisibility(View.INVISIBLE);
    }
}
