/*
 * When the preceding animation finishes, this starts the captain animation with the home goal and
 * target goal counts from the result detail. It then slides two avatar images in with mirrored
 * values over 300 ms. The first image runs from -1.95 to 0.05 and the second from 1.95 to -0.05,
 * so each slightly passes its rest position. ResultSlideOutAnimListener then settles both images
 * back to 0.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.ImageView;

import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;
import com.zallador.besteleven.v2game.GameResultActivity;

public class ResultSlideInAnimListener implements OnAnimationFinish {
    final GameResultActivity activity;
    final ImageView firstImage;
    final ImageView secondImage;

    public ResultSlideInAnimListener(GameResultActivity activity, ImageView firstImage, ImageView secondImage) {
        this.activity = activity;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public void onFinish() {
        GameResultActivity.triggerCaptainAnimation(this.activity, GameResultActivity.fetchGameResult(this.activity).getAppData().getGameResultDetail().getGoal(), GameResultActivity.fetchGameResult(this.activity).getAppData().getGameResultDetail().getTargetGoal());
        GameResultActivity.getAnimationHelper(this.activity).translateAnimation(this.firstImage, -1.95f, 0.05f, 0.0f, 0.0f, 300, new ResultSlideOutAnimListener(this), false);
        GameResultActivity.getAnimationHelper(this.activity).translateAnimation(this.secondImage, 1.95f, -0.05f, 0.0f, 0.0f, 300, null, false);
        // The images are made visible only after their animations are set up. Both then get a
        // software layer (type 1) painted with a fully opaque paint (alpha 255).
        this.secondImage.setVisibility(0);
        this.firstImage.setVisibility(0);
        Paint paint = new Paint();
        paint.setAlpha(255);
        this.secondImage.setLayerType(1, paint);
        this.firstImage.setLayerType(1, paint);
    }
}
