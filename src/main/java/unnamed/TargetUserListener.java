/*
 * Stores the server's TargetUser reply on EventGameStartActivity, then starts preloading images;
 * an error is only logged with its message.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.raid.model.TargetUser;
import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;
import com.zallador.besteleven.utils.LogCS;

public class TargetUserListener implements ApiListener
{
    final EventGameStartActivity activity;

    public TargetUserListener(EventGameStartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data)
    {
        // Storing comes first, so the activity already holds the target user when preloading
        // starts.
        EventGameStartActivity.setTargetUser(activity, (TargetUser)data);
        EventGameStartActivity.preloadImagesFor(activity);
    }

    @Override
    public void onError(String error)
    {
        LogCS.d("besteleven", error);
    }
}
