/*
 * Steps an animation chain using the counter kept in AnimUtils: when the watched animator ends,
 * the next set may start, and then the counter advances.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.zallador.besteleven.utils.AnimUtils;

public final class AnimationSequenceListener extends AnimatorListenerAdapter {

    final int index;
    final AnimatorSet nextSet;
    final AnimatorListenerAdapter endListener;

    public AnimationSequenceListener(int index,AnimatorSet nextSet,AnimatorListenerAdapter endListener) {
        this.index = index;
        this.nextSet = nextSet;
        this.endListener = endListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // If the counter equals index - 1 (index 3, counter 2), it starts the set and attaches
        // endListener. A lower counter only starts the set, and index or higher starts nothing.
        if(AnimUtils.getIdCounter() == index - 1){
            nextSet.start();
            nextSet.addListener(endListener);
        }else if(AnimUtils.getIdCounter() < index){
            nextSet.start();
        }
        AnimUtils.nextId();
        super.onAnimationEnd(animation);
    }
}
