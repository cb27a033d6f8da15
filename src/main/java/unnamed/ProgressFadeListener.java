/*
 * Listener on the progress bar's fade-out in the scout result sequence. At the end it hides the
 * bar, shows the stamp layout and starts the stamp's fade-in, an animation the caller built and
 * passed in.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.zallador.besteleven.R;
import com.zallador.besteleven.inspection.ScoutAnimation;

/**
 * Once the progress bar has faded out, fades the result stamp in.
 */
public class ProgressFadeListener implements Animation.AnimationListener {

    final ScoutAnimation animation;
    final AlphaAnimation next;

    public ProgressFadeListener(ScoutAnimation a, AlphaAnimation next) {
        this.animation = a;
        this.next = next;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        // findViewById needs an Activity, so a context of any other kind throws ClassCastException
        // here.
        Activity activity = (Activity) ScoutAnimation.getContext(animation);
        activity.findViewById(R.id.scout_result_progressbar).setVisibility(View.INVISIBLE);
        // Set visible before the animation starts, so the fade-in is drawn on a shown view.
        activity.findViewById(R.id.scout_result_stamp_layout).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.scout_result_stamp_layout).startAnimation(next);
    }
}
