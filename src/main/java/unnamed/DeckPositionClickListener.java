/*
 * Handles clicks for the deck at a fixed list position. While the adapter allows updates, it looks
 * up that position's deck id in the team info and selects that deck through the adapter.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.team.management.DeckDialogListAdapter;

public class DeckPositionClickListener implements View.OnClickListener {
    final DeckDialogListAdapter adapter;
    final int position;

    public DeckPositionClickListener(DeckDialogListAdapter deckDialogListAdapter, int i) {
        this.adapter = deckDialogListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (DeckDialogListAdapter.isUpdatesEnabled(adapter)) {
            // The position is read from the current deck list when the click happens, so that list
            // must still hold at least position+1 decks.
            DeckDialogListAdapter.selectDeckAt(adapter, DeckDialogListAdapter.getTeamInfo(adapter).getDeckList().get(position).getDeckId());
        }
    }

}
