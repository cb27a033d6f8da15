/*
 * Called when the fade that ends a forward-finishing card scroll is done. It passes the finish to
 * the scroll's listener if one was given.
 */
package unnamed;

import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

class ScrollFinishForwarder implements OnAnimationFinish {

    final CardScrollRunnable runnable;

    ScrollFinishForwarder(CardScrollRunnable cardScrollRunnable) {
        this.runnable = cardScrollRunnable;
    }

    @Override
    public void onFinish() {
        if (this.runnable.listener != null) {
            this.runnable.listener.onFinish();
        }
    }
}
