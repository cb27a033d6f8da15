/*
 * Applies a successful default-deck request locally. It marks the stored deck as default and every
 * other deck as not default, saves that deck's id in the preferences, notifies the dialog and the
 * list, and re-enables updates. On error, only the updates flag is restored.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.team.management.DeckDialogListAdapter;

public class DefaultDeckApiListener implements ApiListener {
    final DeckDialogListAdapter adapter;
    final TeamInfoDeck deck;

    public DefaultDeckApiListener(DeckDialogListAdapter deckDialogListAdapter, TeamInfoDeck teamInfoDeck) {
        this.adapter = deckDialogListAdapter;
        this.deck = teamInfoDeck;
    }

    @Override
    public void onSuccess(Object obj) {

        // Matching uses equals, so if several decks compare equal, each one is marked default and
        // the id of the last one ends up in the preferences.
        for (TeamInfoDeck d : DeckDialogListAdapter.getTeamInfo(adapter).getDeckList()) {
            if (d.equals(deck)) {
                d.setDefaultDeck(true);
                DeckDialogListAdapter.getPreferences(adapter).setDefaultDeckId(d.getDeckId());
            } else {
                d.setDefaultDeck(false);
            }
        }

        if (DeckDialogListAdapter.getDialog(adapter) != null) {
            DeckDialogListAdapter.getDialog(adapter).mOnNameChangeOrDefaultDeckChangeListener.onChange();
        }

        adapter.notifyDataSetChanged();

        // Updates are re-enabled on both success and error, so the list does not stay locked once
        // the request returns.
        DeckDialogListAdapter.setUpdatesEnabled(adapter, true);
    }

    @Override
    public void onError(String errorMessage) {
        DeckDialogListAdapter.setUpdatesEnabled(adapter, true);
    }
}
