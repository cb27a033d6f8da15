/*
 * Makes the same choice as DeckDialogDismissListener when a deck-selection dialog closes. With two
 * or more decks it schedules the delayed task with the default deck index; otherwise it makes the
 * start button clickable. Unlike that listener, it leaves the item-pending flag unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.R;
import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;

public class SelectDeckDismissListener implements DialogInterface.OnDismissListener
{
    final EventGameStartActivity activity;

    public SelectDeckDismissListener(EventGameStartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        if (EventGameStartActivity.getDeckList3(activity).size() > 1)
            EventGameStartActivity.scheduleDelayedTaskFor(activity, EventGameStartActivity.findDefaultDeckIndex(activity));
        else
            activity.findViewById(R.id.startV2RaidButton).setClickable(true);
    }
}
