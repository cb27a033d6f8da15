/*
 * Dismiss handler for a deck dialog on EventGameStartActivity. With more than one deck it
 * schedules a delayed task using the default deck index; otherwise it re-enables the start button.
 * In both cases it marks an item as pending.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.R;
import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;

public class DeckDialogDismissListener implements DialogInterface.OnDismissListener
{
    final EventGameStartActivity activity;

    public DeckDialogDismissListener(EventGameStartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // With one deck or none, nothing is scheduled and the start button becomes clickable at
        // once.
        if (EventGameStartActivity.getDeckList3(activity).size() > 1)
            EventGameStartActivity.scheduleDelayedTaskFor(activity, EventGameStartActivity.findDefaultDeckIndex(activity));
        else
            activity.findViewById(R.id.startV2RaidButton).setClickable(true);

        EventGameStartActivity.setItemPending(activity, true);
    }
}
