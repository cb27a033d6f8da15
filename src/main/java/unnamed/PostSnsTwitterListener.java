/*
 * Receives the reply to the Twitter SNS post and only writes a debug log line, tagged with
 * TrophyActivity's simple name, for success or failure. The reply model and the error message are
 * not read, and nothing on screen changes.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.trophy.scene.TrophyActivity;
import com.zallador.besteleven.utils.LogCS;

class PostSnsTwitterListener implements ApiListener {

    final PostTwitterDialogListener outer;

    PostSnsTwitterListener(PostTwitterDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Object model) {

        LogCS.d(TrophyActivity.class.getSimpleName(), "success sending post SNS: Twitter");
    }

    @Override
    public void onError(String message) {

            LogCS.d(TrophyActivity.class.getSimpleName(), "failure sending post SNS: Twitter");
    
    }
}
