/*
 * Takes the text typed in the rename box, saves it as the deck's new name through the adapter, and
 * then allows updates again.
 */
package unnamed;

import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.dialog.TextInputDialog.OnEditBoxListener;
import com.zallador.besteleven.team.management.DeckDialogListAdapter;

public class DeckRenameEditListener implements OnEditBoxListener {
    final DeckDialogListAdapter adapter;
    final TeamInfoDeck deck;

    public DeckRenameEditListener(DeckDialogListAdapter deckDialogListAdapter, TeamInfoDeck teamInfoDeck) {
        this.adapter = deckDialogListAdapter;
        this.deck = teamInfoDeck;
    }

    @Override
    public void onEditBoxDone(String name) {
        // Only names of 1 to 8 characters are saved. An empty name or a 9-character name is
        // ignored, and updates stay disabled.
        if (name.length() > 0 && name.length() <= 8) {

            DeckDialogListAdapter.saveDeckNamed(adapter, name, deck);
            DeckDialogListAdapter.setUpdatesEnabled(adapter, true);

        }
    }

}
