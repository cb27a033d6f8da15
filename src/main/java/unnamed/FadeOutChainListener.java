/*
 * When the animation it listens to ends, this starts a second step. It fades the stored image from
 * opaque to transparent over 250 ms. It then hands this listener to a FadeOutChainEndListener,
 * which can reach both stored fields.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;

public final class FadeOutChainListener extends AnimatorListenerAdapter {
    final ImageView view;
    /**
     * This class never calls the callback itself. It is kept only so the chained end listener can
     * reach it.
     */
    final CustomGameAnimListener listener;

    public FadeOutChainListener(ImageView view, CustomGameAnimListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AnimUtils.fadeSingleAnim(this.view, 1.0f, 0.0f, 250, new FadeOutChainEndListener(this));
    }
}
