/*
 * When clicked, asks the adapter to make the stored deck the default, but only while updates are
 * enabled. Clicks that arrive while updates are disabled are dropped.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.team.management.DeckDialogListAdapter;

public class DefaultDeckClickListener implements View.OnClickListener {
    final DeckDialogListAdapter adapter;
    final TeamInfoDeck deck;

    public DefaultDeckClickListener(DeckDialogListAdapter deckDialogListAdapter, TeamInfoDeck teamInfoDeck) {
        this.adapter = deckDialogListAdapter;
        this.deck = teamInfoDeck;
    }

    @Override
    public void onClick(View view) {
        if (DeckDialogListAdapter.isUpdatesEnabled(adapter)) {
            DeckDialogListAdapter.setDefaultDeckFor(adapter, deck);
        }
    }
}
