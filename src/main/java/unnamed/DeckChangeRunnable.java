/*
 * Deferred task that realigns EventGameStartActivity's deck state: when the displayed deck index
 * differs from the stored one, it resets to the stored index and refreshes the deck info.
 */
package unnamed;

import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;
import com.zallador.besteleven.utils.LogCS;

public class DeckChangeRunnable implements Runnable
{
    final EventGameStartActivity activity;

    public DeckChangeRunnable(EventGameStartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        LogCS.d("LOG", "force changed");

        // When both indices already match, only the log line is written and nothing is refreshed.
        if (EventGameStartActivity.getDisplayedDeckIndex(activity) != EventGameStartActivity.getDeckIndex(activity))
        {
            EventGameStartActivity.setDeckIndex(activity, EventGameStartActivity.getDeckIndex(activity));
            EventGameStartActivity.refreshDeckInfo(activity);
        }
    }
}
