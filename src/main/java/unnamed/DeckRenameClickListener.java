/*
 * Starts a rename when clicked. If the adapter allows updates, it disables further updates and
 * opens the rename dialog for the stored deck.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.team.management.DeckDialogListAdapter;

public class DeckRenameClickListener implements View.OnClickListener {
    final DeckDialogListAdapter adapter;
    final TeamInfoDeck deck;

    public DeckRenameClickListener(DeckDialogListAdapter deckDialogListAdapter, TeamInfoDeck teamInfoDeck) {
        this.adapter = deckDialogListAdapter;
        this.deck = teamInfoDeck;
    }

    @Override
    public void onClick(View view) {
        if (DeckDialogListAdapter.isUpdatesEnabled(adapter)) {

            // Updates are disabled first so that repeat clicks cannot open a second rename dialog.
            // A valid edit or a back press turns updates back on.
            DeckDialogListAdapter.setUpdatesEnabled(adapter, false);
            DeckDialogListAdapter.showRenameDialogFor(adapter, deck);

        }
    }

}
