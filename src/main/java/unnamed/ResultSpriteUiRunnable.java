/*
 * UI-thread part of the sprite finish. It shows the first image only when the activity's data is
 * loaded, then always starts the avatar slide-out with the other two images.
 */
package unnamed;

import com.zallador.besteleven.v2game.GameResultActivity;

class ResultSpriteUiRunnable implements Runnable {
    final ResultSpriteFinishListener parent;

    ResultSpriteUiRunnable(ResultSpriteFinishListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (GameResultActivity.isDataLoaded(this.parent.activity)) {
            this.parent.firstImage.setVisibility(0);
        }
        GameResultActivity.triggerAvatarSlideOut(this.parent.activity, this.parent.secondImage, this.parent.thirdImage);
    }
}
