/*
 * Chains a second animation: when the animator it listens to ends, the activity's profileView gets
 * a fade started through fadeSingleAnim with 0, 1f and 10, so the fade begins only after the first
 * animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.R;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.utils.AnimUtils;

public class HomeScreenFadeAnimator extends AnimatorListenerAdapter {
    final HomeScreenActivity activity;

    public HomeScreenFadeAnimator(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        AnimUtils.fadeSingleAnim(activity.findViewById(R.id.profileView), 0, 1f, 10);
    }
}
