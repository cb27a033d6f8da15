/*
 * Handles a request whose response is a DutyHolder. It reads the current game point from the
 * status info and copies it into the encounter. It then redraws the point text and point-change
 * display for the deck at the stored index. Last, it rebuilds the deck pager so its pages show the
 * new values. Without an encounter it only closes the item dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Deck;
import com.zallador.besteleven.api.model.DutyHolder;
import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;
import com.zallador.besteleven.inspection.ViewPagerDeckSelect;

public class DeckRefreshListener implements ApiListener{

    final InspectionStartV2GameActivity activity;
    final LoadingDialog dialog;
    final ItemDialog itemDialog;

    public DeckRefreshListener(InspectionStartV2GameActivity activity, LoadingDialog dialog, ItemDialog itemDialog) {
        this.activity = activity;
        this.dialog = dialog;
        this.itemDialog = itemDialog;
    }

    @Override
    public void onSuccess(Object data) {

        // Dismissed first so the loading dialog closes whichever branch follows.
        dialog.dismiss();

        // The cast assumes a DutyHolder response; any other type throws ClassCastException before
        // the game point is stored.
        InspectionStartV2GameActivity.setGamePoint(activity, ((DutyHolder) data).getAppData().getStatusIfno().getGamePoint());
        // With no encounter there is no deck list to redraw, so the item dialog is closed and the
        // method returns; the new game point stays saved on the activity.
        if(InspectionStartV2GameActivity.getEncount(activity) != null)
            InspectionStartV2GameActivity.getEncount(activity).setHasGamePoint(InspectionStartV2GameActivity.getGamePoint(activity));
        else {
            itemDialog.dismiss();
            return;
        }

        InspectionStartV2GameActivity.refreshPointTextFor(activity, InspectionStartV2GameActivity.getGamePoint(activity), InspectionStartV2GameActivity.getEncount(activity).getDeckList().get(InspectionStartV2GameActivity.getDeckIndex(activity)).getNeedGamePoint(), InspectionStartV2GameActivity.getEncount(activity).getDeckList().get(InspectionStartV2GameActivity.getDeckIndex(activity)), true);
        InspectionStartV2GameActivity.showPointChangeFor(activity, InspectionStartV2GameActivity.getGamePoint(activity), InspectionStartV2GameActivity.getEncount(activity).getDeckList().get(InspectionStartV2GameActivity.getDeckIndex(activity)).getNeedGamePoint());

        // A fresh adapter built from the updated encounter makes the deck pages redraw. Setting an
        // adapter moves the pager back to the first page, so setCurrentItem restores the stored
        // index without a scroll animation.
        InspectionStartV2GameActivity.getDeckPager(activity).setAdapter(new ViewPagerDeckSelect(activity.getFragmentManager(), InspectionStartV2GameActivity.getEncount(activity)));
        InspectionStartV2GameActivity.getDeckPager(activity).setCurrentItem(InspectionStartV2GameActivity.getDeckIndex(activity), false);

        itemDialog.dismiss();

    }

    /**
     * On failure only the loading dialog closes; the item dialog stays open and no point values
     * change.
     */
    @Override
    public void onError(String message) {
        dialog.dismiss();
    }



}
