/*
 * When the dialog it is attached to is dismissed, opens the rename dialog for the stored deck
 * through the adapter, so the rename step begins only after the earlier dialog has closed.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.team.management.DeckDialogListAdapter;

public class DeckDismissListener implements DialogInterface.OnDismissListener {
    final DeckDialogListAdapter adapter;
    final TeamInfoDeck deck;

    public DeckDismissListener(DeckDialogListAdapter deckDialogListAdapter, TeamInfoDeck teamInfoDeck) {
        this.adapter = deckDialogListAdapter;
        this.deck = teamInfoDeck;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        DeckDialogListAdapter.showRenameDialogFor(adapter, deck);
    }

}
