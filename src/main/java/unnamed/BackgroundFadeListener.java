/*
 * Ends a background crossfade on the gacha screen by moving the faded-in image onto the base
 * background view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.utils.Utils;

/**
 * Once the next background has faded in, the base background takes its image and shows again.
 */
public class BackgroundFadeListener extends AnimatorListenerAdapter {

    private final GachaActivity activity;
    private final Image image;

    public BackgroundFadeListener(GachaActivity activity, Image image) {
        this.activity = activity;
        this.image = image;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The image is drawn into the base view before the alpha is reset, so the view turns
        // opaque already showing the new image.
        Utils.displayBackground(this.image, GachaActivity.getBackgroundView(this.activity));
        // 1.0f makes the base view fully opaque.
        GachaActivity.getBackgroundView(this.activity).setAlpha(1.0f);
    }
}
