/*
 * When a switch view reports a hover, posts to the deck list's scroll view a downward scroll
 * runnable built by DeckListFragment for the hovered view, so the scroll runs on the view's
 * message queue.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.DeckListFragment;
import com.zallador.besteleven.view.SwitchView.OnSwitchHoverListener;

public class DeckListHoverDownListener implements OnSwitchHoverListener {
    final DeckListFragment fragment;

    public DeckListHoverDownListener(DeckListFragment deckListFragment) {
        this.fragment = deckListFragment;
    }

    @Override
    public void onHover(View view, View target) {
        DeckListFragment.getDeckScrollView(fragment).post(DeckListFragment.createScrollRunnableFor(fragment, view, ScrollDirection.DOWN));
    }
}
