/*
 * When its animation finishes, this sets two images given by the caller and the activity's
 * container_hide view to VISIBLE (0). The container is looked up by id on every call instead of
 * being passed in.
 */
package unnamed;

import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;
import com.zallador.besteleven.v2game.GameResultActivity;

public class ResultViewsRevealListener implements OnAnimationFinish {
    final GameResultActivity activity;
    final ImageView firstImage;
    final ImageView secondImage;

    public ResultViewsRevealListener(GameResultActivity activity, ImageView firstImage, ImageView secondImage) {
        this.activity = activity;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public void onFinish() {
        this.firstImage.setVisibility(0);
        this.secondImage.setVisibility(0);
        this.activity.findViewById(R.id.container_hide).setVisibility(0);
    }
}
