/*
 * Receives the sprite panel's finish callback and passes its work to the UI thread with
 * runOnUiThread, because views must be changed there. The three images are stored only so
 * ResultSpriteUiRunnable can use them.
 */
package unnamed;

import android.widget.ImageView;

import com.zallador.besteleven.animationsprite.PanelForSpriteArray.SpritePanelFinish;
import com.zallador.besteleven.v2game.GameResultActivity;

public class ResultSpriteFinishListener implements SpritePanelFinish {
    final GameResultActivity activity;
    final ImageView firstImage;
    final ImageView secondImage;
    final ImageView thirdImage;

    public ResultSpriteFinishListener(GameResultActivity activity, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        this.activity = activity;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @Override
    public void onFinish() {
        this.activity.runOnUiThread(new ResultSpriteUiRunnable(this));
    }
}
