/*
 * Forwards the end of the first side's frame animation to the runnable's optional listener. The
 * call is skipped when that listener is null.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;

class TwoSideAnimFinishListener implements CustomGameAnimListener {
    final TwoSideAnimRunnable parent;

    TwoSideAnimFinishListener(TwoSideAnimRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onFinishAnim() {
        if (this.parent.listener != null) {
            this.parent.listener.onFinishAnim();
        }
    }
}
