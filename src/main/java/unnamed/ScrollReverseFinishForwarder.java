/*
 * Same hand-off for a card scroll whose last phase ran backward: when the fade ends, the scroll's
 * listener is told, and a null listener is skipped.
 */
package unnamed;

import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

class ScrollReverseFinishForwarder implements OnAnimationFinish {

    final CardScrollRunnable runnable;

    ScrollReverseFinishForwarder(CardScrollRunnable cardScrollRunnable) {
        this.runnable = cardScrollRunnable;
    }

    @Override
    public void onFinish() {
        if (this.runnable.listener != null) {
            this.runnable.listener.onFinish();
        }
    }
}
