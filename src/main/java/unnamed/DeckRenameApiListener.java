/*
 * After the server accepts a rename, writes the new name into the local deck and refreshes the
 * list. It then notifies the dialog's change listener if a dialog is present and shows a
 * confirmation built from the deck name.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.team.management.DeckDialogListAdapter;

/* Callback for rename request. */
public class DeckRenameApiListener implements ApiListener {
    final DeckDialogListAdapter adapter;
    final TeamInfoDeck deck;
    final String newName;

    public DeckRenameApiListener(DeckDialogListAdapter deckDialogListAdapter, TeamInfoDeck teamInfoDeck, String string) {
        this.adapter = deckDialogListAdapter;
        this.deck = teamInfoDeck;
        this.newName = string;
    }

    @Override
    public void onSuccess(Object obj) {

        // The local name changes only on success, so a failed request leaves the list showing the
        // old name.
        deck.setDeckName(newName);

        adapter.notifyDataSetChanged();

        if (DeckDialogListAdapter.getDialog(adapter) != null) {
            DeckDialogListAdapter.getDialog(adapter).mOnNameChangeOrDefaultDeckChangeListener.onChange();
        }

        // The dialog has an empty title, and its message is the new name followed by the success
        // string resource.
        new AppAlertDialog(DeckDialogListAdapter.getActivity(adapter), "", deck.getDeckName() + DeckDialogListAdapter.getActivity(adapter).getString(R.string.deck_renamed_success)).show();
    }

    @Override
    public void onError(String error) {

    }
}
