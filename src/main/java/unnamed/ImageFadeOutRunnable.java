/*
 * Delayed task that fades the given image from fully opaque to fully transparent over 1000 ms. It
 * uses the level-up activity's animation helper and passes no finish callback.
 */
package unnamed;

import android.widget.ImageView;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;

public class ImageFadeOutRunnable implements Runnable {
    final LevelUpActivity activity;
    final ImageView view;

    public ImageFadeOutRunnable(LevelUpActivity activity, ImageView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        LevelUpActivity.getAnimationHelper(activity).alphaAnimation(view, 1.0F, 0.0F, 1000, null);
    }
}
