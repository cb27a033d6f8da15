/*
 * Runs the same cross-fade as ImagePairFadeListener without touching any counter. After its
 * animation ends, the first image fades out and the second fades in, each with argument 150.
 * ImageSwapEndListener then makes the swap final by setting visibility.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class ImagePairFadeOnlyListener extends AnimatorListenerAdapter
{
    final GameMatchAnimationActivity activity;
    final ImageView first;
    final ImageView second;

    public ImagePairFadeOnlyListener(final GameMatchAnimationActivity activity, final ImageView first, final ImageView second) {
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        AnimUtils.fadeSingleAnim(this.first, 1.0f, 0.0f, 150);
        AnimUtils.fadeSingleAnim(this.second, 0.0f, 1.0f, 150, new ImageSwapEndListener(this));
    }
}
