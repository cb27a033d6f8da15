/*
 * When the preceding animation ends, wires the anim3 button to the activity's
 * animateInClickListener and slides the button down by a scaled offset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.utils.AnimUtils;

public class HomeScreenButtonRevealAnimator extends AnimatorListenerAdapter {
    final HomeScreenActivity activity;

    public HomeScreenButtonRevealAnimator(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        Button anim3 = (Button) activity.findViewById(R.id.anim3);
        // The listener is attached only here, after the earlier animation has finished.
        anim3.setOnClickListener(activity.animateInClickListener);
        // The move runs from 0 to 100 times the activity scale over 500; with a scale of 1.5 the
        // end value is 150.
        AnimUtils.translationY(anim3, 0, 100f * HomeScreenActivity.getScale(activity), 500, null);
    }
}
