/*
 * Result callback for an ItemDialog opened from EventGameStartActivity. On error it hands the
 * dialog back to requestDutyFor. On finish it reloads the game point from the target user's data,
 * refreshes the points text, re-enables the start button, rebuilds the deck pager and marks an
 * item as pending.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.raid.model.UserInfo;
import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;
import com.zallador.besteleven.event.game.start.view.SelectDeckViewPagerAdapter;

public class ItemDialogFinishListener implements ItemDialog.OnFinishListener
{
    final ItemDialog dialog;
    final EventGameStartActivity activity;

    public ItemDialogFinishListener(EventGameStartActivity activity, ItemDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onError()
    {
        EventGameStartActivity.requestDutyFor(activity, dialog);
    }

    @Override
    public void onFinish()
    {
        // The target user must already be stored, which TargetUserListener does; its max game
        // point becomes the activity's game point.
        UserInfo user = EventGameStartActivity.getTargetUser(activity).getAppData().getUserInfo();

        EventGameStartActivity.setGamePoint(activity, user.getMaxGamePoint());
        EventGameStartActivity.updatePointsTextFor(activity, EventGameStartActivity.getDeckIndex(activity));
        activity.findViewById(R.id.startV2RaidButton).setClickable(true);

        // A new adapter is built from the user and the current game point, so the pages reflect
        // the updated values. Calling setCurrentItem with false then returns to the stored deck
        // without animation.
        SelectDeckViewPagerAdapter adapter = new SelectDeckViewPagerAdapter(activity.getFragmentManager(), user, EventGameStartActivity.getGamePoint3(activity));
        EventGameStartActivity.getDeckPager(activity).setAdapter(adapter);
        EventGameStartActivity.getDeckPager(activity).setCurrentItem(EventGameStartActivity.getDeckIndex(activity), false);

        EventGameStartActivity.setItemPending(activity, true);
    }
}
