/*
 * Pager listener for the deck selector on the game-start screen. While the user drags, it redraws
 * the point text for the deck at the stored index, but only near a page boundary. It stops polling
 * on every scroll callback. When a page is selected, it stores that page as the new deck index and
 * restarts polling.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.zallador.besteleven.api.model.Deck;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;
import com.zallador.besteleven.utils.LogCS;

public class DeckPageChangeListener implements ViewPager.OnPageChangeListener {

    final InspectionStartV2GameActivity activity;

    public DeckPageChangeListener(InspectionStartV2GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // Offsets below 0.05 (0 included) or between 0.95 and 1 count as resting on a page, so
        // 0.97 triggers a redraw and 0.5 does not; polling is stopped either way.
        if(positionOffset == 0 || (positionOffset > 0.95f && positionOffset < 1) || positionOffset < 0.05f){
            LogCS.d("LOG", String.valueOf((positionOffset) + " " + InspectionStartV2GameActivity.getDeckIndex(activity) + " "
                    + InspectionStartV2GameActivity.getLastDeckIndex(activity)));



            InspectionStartV2GameActivity.refreshPointTextFor(activity, InspectionStartV2GameActivity.getGamePoint(activity), InspectionStartV2GameActivity.getEncount(activity).getDeckList().get(InspectionStartV2GameActivity.getDeckIndex(activity)).getNeedGamePoint(), InspectionStartV2GameActivity.getEncount(activity).getDeckList().get(InspectionStartV2GameActivity.getDeckIndex(activity)), false);

        }

        InspectionStartV2GameActivity.stopPollingFor(activity);
    }

    @Override
    public void onPageSelected(int position) {

        InspectionStartV2GameActivity.setDeckIndex(activity, position);
        InspectionStartV2GameActivity.startPollingFor(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
