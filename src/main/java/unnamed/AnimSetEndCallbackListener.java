/*
 * When the animator it listens to ends, it starts a stored AnimatorSet and then, if a listener was
 * given, calls that listener with 0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.zallador.besteleven.utils.AnimListener;

public final class AnimSetEndCallbackListener extends AnimatorListenerAdapter {

    final AnimatorSet set;
    final AnimListener listener;

    public AnimSetEndCallbackListener(AnimatorSet set,AnimListener listener){
        this.set = set;
        this.listener = listener;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        set.start();
        // A null listener is allowed, and the set still starts.
        if(listener != null){
            listener.onAnimationEnd(0);
        }
    }

}
