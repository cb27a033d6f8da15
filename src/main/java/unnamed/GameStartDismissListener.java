/*
 * Runs when the item dialog of EventGameStartActivity is dismissed. With more than one deck it
 * schedules a delayed task for the default deck index. Otherwise it makes one view clickable
 * again. In both cases it marks the item as pending.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;

public class GameStartDismissListener implements DialogInterface.OnDismissListener {

    final EventGameStartActivity activity;


    public GameStartDismissListener(EventGameStartActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onDismiss(DialogInterface itemDialog) {
        // The check is "more than one", so a list with one deck or none takes the else branch.
        if (EventGameStartActivity.getDeckList3(activity).size() > 1) {
            EventGameStartActivity.scheduleDelayedTaskFor(activity, EventGameStartActivity.findDefaultDeckIndex(activity));
        } else {
            activity.findViewById(2131558461).setClickable(true);
        }

        // GameStartDutyListener reads this flag and, when it is set, shows the item dialog as soon
        // as an item arrives.
        EventGameStartActivity.setItemPending(activity, true);
    }


}
