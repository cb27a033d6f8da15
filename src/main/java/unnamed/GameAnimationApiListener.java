/*
 * Passes the API result to the activity: a success result is cast to GameAnimation and handed to
 * handleGameAnimation, while an error only dismisses the progress dialog and the error text is not
 * used.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.GameAnimation;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * ApiListener used by GameMatchAnimationActivity.
 * Handles success/error responses of the game animation request.
 */
public class GameAnimationApiListener implements ApiListener {
    final GameMatchAnimationActivity activity;

    public GameAnimationApiListener(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException if the result is not a GameAnimation.
        GameMatchAnimationActivity.handleGameAnimation(this.activity, (GameAnimation) result);
    }

    @Override
    public void onError(final String error) {
        GameMatchAnimationActivity.getProgressDialog(this.activity).dismiss();
    }
}
