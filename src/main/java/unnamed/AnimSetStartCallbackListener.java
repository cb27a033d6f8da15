/*
 * When the animator it listens to ends, it first starts the stored AnimatorSet and then reports
 * code 0 to the listener, but only if one was supplied.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.zallador.besteleven.utils.AnimListener;

public final class AnimSetStartCallbackListener extends AnimatorListenerAdapter {

    final AnimatorSet set;
    final AnimListener listener;

    public AnimSetStartCallbackListener(AnimatorSet set,AnimListener listener){
        this.set = set;
        this.listener = listener;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        set.start();
        // A null listener skips only the callback, not the set start.
        if(listener != null){
            listener.onAnimationEnd(0);
        }
    }
}
