/*
 * Scrolls the deck list by one step each time it runs and reposts itself after 90 ms for as long
 * as the hovered switch view reports an active hover, so a held hover keeps the list moving.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.DeckListFragment;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SwitchView;

public class HoverScrollRunnable implements Runnable {
    final int scrollStep;
    final View hoverView;
    final DeckListFragment fragment;

    public HoverScrollRunnable(DeckListFragment deckListFragment, int i, View view) {
        this.fragment = deckListFragment;
        this.scrollStep = i;
        this.hoverView = view;
    }

    @Override
    public void run() {

        float k = Utils.getLayoutHelper().getK(fragment.getActivity());

        // The distance is 50 units times the step, scaled by the layout factor k; for example, a
        // step of 2 with k = 1.5 scrolls by 150 pixels.
        DeckListFragment.getDeckScrollView(fragment).smoothScrollBy(0, (int) (k * (50 * scrollStep)));

        // keep scrolling while the hover is still active
        if (((SwitchView) hoverView).isHoverActive()) {

            DeckListFragment.getDeckScrollView(fragment).postDelayed(this, 90);

        }
    }
}
