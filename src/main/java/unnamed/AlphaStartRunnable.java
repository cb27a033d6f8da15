/*
 * Runnable that starts the stored alpha animation on the info layout taken from the
 * LayDownAnimation each time run is called, so whatever executes it decides when the fade begins.
 */
package unnamed;

import android.view.animation.AlphaAnimation;

import com.zallador.besteleven.inspection.LayDownAnimation;

public class AlphaStartRunnable implements Runnable {

    final LayDownAnimation animation;
    final AlphaAnimation alphaAnimation;

    public AlphaStartRunnable(LayDownAnimation animation, AlphaAnimation alphaAnimation) {
        this.animation = animation;
        this.alphaAnimation = alphaAnimation;
    }

    @Override
    public void run() {
        LayDownAnimation.getInfoLayout(animation).startAnimation(alphaAnimation);
    }
}
