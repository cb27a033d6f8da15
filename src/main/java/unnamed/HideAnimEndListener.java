/*
 * When the watched animator ends, it reports code 1 to the AnimListener if one was given; a null
 * listener makes it a no-op.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimListener;

public final class HideAnimEndListener extends AnimatorListenerAdapter {

    final AnimListener listener;

    public HideAnimEndListener(AnimListener listener){
        this.listener = listener;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);


        if(listener != null){
            listener.onAnimationEnd(1);
        }
    }
}
