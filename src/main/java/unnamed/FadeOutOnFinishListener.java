/*
 * When a custom game animation reports that it has finished, this fades the stored image from
 * opaque to transparent over 220 ms, with no follow-up callback.
 */
package unnamed;

import android.widget.ImageView;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;

public final class FadeOutOnFinishListener implements CustomGameAnimListener {
    final ImageView view;

    public FadeOutOnFinishListener(ImageView view) {
        this.view = view;
    }

    @Override
    public void onFinishAnim() {
        AnimUtils.fadeSingleAnim(this.view, 1.0f, 0.0f, 220);
    }
}
