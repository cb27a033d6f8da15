/*
 * Fills the two player cells of one grid row from the adapter's players and selection flags.
 * Touch, drawer mode, player and listeners are set on each cell. In sell or enhance mode, the
 * cell's enabled state comes from the fragment's selection check; in every other mode, the cell is
 * enabled.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.DeckListViewPlayerGridFragment;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.PlayerCardCell;

class PlayerRowHolder {

    public PlayerCardCell leftCell;
    public PlayerCardCell rightCell;

    final PlayerGridAdapter adapter;

    public PlayerRowHolder(PlayerGridAdapter pa,View v) {

        this.adapter = pa;

        leftCell = (PlayerCardCell) v.findViewById(R.id.leftCell);
        rightCell = (PlayerCardCell) v.findViewById(R.id.rightCell);
    }

    public void bind(int i) {

        // Row i covers players 2i and 2i+1, so with 3 players, row 1 gets player 2 on the left and
        // null on the right.
        FieldPlayer playerLeft = (i * 2) < adapter.players.size() ? adapter.players.get(i * 2) : null;
        bindCell(leftCell,playerLeft,  i * 2 );

        FieldPlayer playerRight = ((i * 2) + 1) < adapter.players.size() ? adapter.players.get((i * 2) + 1) : null;
        bindCell(rightCell,playerRight, (i * 2) + 1 );

    }

    private void bindCell( PlayerCardCell cell, FieldPlayer player, int i) {

        // Every cell is set up in full on each bind, because cells are reused across rows.
        cell.setTouchEventsEnabled(true);
        cell.setInDrawer(true);
        cell.setFieldPlayer(player);
        cell.setOnEnhanceListener(( adapter.fragment));
        cell.setOnSellListener(( adapter.fragment));

        if (AnimationState.getInstance().isSell() || AnimationState.getInstance().isEnhance()) {
            // In sell or enhance mode, the enabled state is the negation of canSelectPlayerOf for
            // this player, which is null for an empty slot.
            cell.setViewEnabled( !DeckListViewPlayerGridFragment.canSelectPlayerOf(adapter.fragment, player ));
        } else {
            cell.setViewEnabled(true);
        }
        cell.setSelected( i < adapter.selected.length && adapter.selected[i]);
    }
}
