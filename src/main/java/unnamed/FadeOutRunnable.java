/*
 * Fades the view from fully opaque to transparent over 300 ms. FadeOutEndListener then hides the
 * view and advances the chain.
 */
package unnamed;

import com.zallador.besteleven.utils.AnimUtils;

class FadeOutRunnable implements Runnable {
    final FadeInEndListener parent;

    FadeOutRunnable(FadeInEndListener parent){
        this.parent = parent;
    }
    @Override
    public void run() {
        AnimUtils.fadeSingleAnim(
                this.parent.parent.view,
                1f,
                0f,
                300,
                new FadeOutEndListener(this)
        );
    }
}
