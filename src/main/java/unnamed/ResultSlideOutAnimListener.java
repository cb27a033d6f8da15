/*
 * Settling step after the avatar slide-in. Over 100 ms it moves the first image from 0.05 to 0 and
 * the second from -0.05 to 0. Only the second image's animation carries the follow-up
 * ResultApiBelow16Listener.
 */
package unnamed;

import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;
import com.zallador.besteleven.v2game.GameResultActivity;

class ResultSlideOutAnimListener implements OnAnimationFinish {
    final ResultSlideInAnimListener parent;

    ResultSlideOutAnimListener(ResultSlideInAnimListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        GameResultActivity.getAnimationHelper(this.parent.activity).translateAnimation(this.parent.firstImage, 0.05f, 0.0f, 0.0f, 0.0f, 100, null, true);
        GameResultActivity.getAnimationHelper(this.parent.activity).translateAnimation(this.parent.secondImage, -0.05f, 0.0f, 0.0f, 0.0f, 100, new ResultApiBelow16Listener(this), true);
    }
}
