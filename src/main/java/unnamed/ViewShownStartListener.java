/*
 * At the end of the watched animator, it starts the stored AnimatorSet only while view.isShown()
 * is true, which requires visible ancestors and window attachment.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public final class ViewShownStartListener extends AnimatorListenerAdapter {

    final View view;
    final AnimatorSet set;

    public ViewShownStartListener(View v, AnimatorSet set) {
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
