/*
 * Finish listener for an item dialog on the game-start screen. On success it raises the
 * encounter's game point to the status info's maximum and mirrors it on the activity. It then
 * redraws the point text, re-enables both buttons, rebuilds the deck pager at the stored index and
 * sets the loading flag. On error it hands the same dialog to useItemFor.
 */
package unnamed;

import com.zallador.besteleven.api.model.Deck;
import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;
import com.zallador.besteleven.inspection.ViewPagerDeckSelect;

public class GamePointItemListener implements ItemDialog.OnFinishListener {

    final InspectionStartV2GameActivity activity;
    final ItemDialog dialog;

    public GamePointItemListener(InspectionStartV2GameActivity activity, ItemDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {

        // The encounter is updated first and the activity's value is read back from it, so both
        // end up equal; a maximum of 5 sets both to 5 whatever was held before.
        InspectionStartV2GameActivity.getEncount(activity).setHasGamePoint(InspectionStartV2GameActivity.getStatusInfo(activity).getMaxGamePoint());
        InspectionStartV2GameActivity.setGamePoint(activity, InspectionStartV2GameActivity.getEncount(activity).getHasGamePoint());

        InspectionStartV2GameActivity.refreshPointTextFor(activity, InspectionStartV2GameActivity.getEncount(activity).getHasGamePoint(), InspectionStartV2GameActivity.getEncount(activity).getDeckList().get(InspectionStartV2GameActivity.getDeckIndex(activity)).getNeedGamePoint(), InspectionStartV2GameActivity.getEncount(activity).getDeckList().get(InspectionStartV2GameActivity.getDeckIndex(activity)), true);

        InspectionStartV2GameActivity.getPrimaryButton(activity).setClickable(true);
        InspectionStartV2GameActivity.getSecondaryButton(activity).setClickable(true);

        // A new adapter makes the pages reflect the refilled points; setCurrentItem then returns
        // to the stored index, since a new adapter moves the pager back to the first page.
        InspectionStartV2GameActivity.getDeckPager(activity).setAdapter(new ViewPagerDeckSelect(activity.getFragmentManager(), InspectionStartV2GameActivity.getEncount(activity)));
        InspectionStartV2GameActivity.getDeckPager(activity).setCurrentItem(InspectionStartV2GameActivity.getDeckIndex(activity), false);

        InspectionStartV2GameActivity.setLoading(activity, true);

    }

    @Override
    public void onError() {
        InspectionStartV2GameActivity.useItemFor(activity, dialog);
    }
}
