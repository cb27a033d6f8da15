/*
 * Shows field players two per row and keeps a selection flag for each player at that player's
 * index in the list. Each row view stores a PlayerRowHolder in its tag, and the holder reads the
 * players, the flags and the fragment from this adapter when it binds a row. setPlayerSelected
 * finds players by user card id and redraws the grid.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.management.DeckListViewPlayerGridFragment;
import com.zallador.besteleven.team.management.FieldPlayer;

import java.util.List;

public class PlayerGridAdapter extends BaseAdapter {

    public List<FieldPlayer> players;

    final DeckListViewPlayerGridFragment fragment;

    /**
     * Sized to the player count at construction. If players is later replaced, the row holder's
     * length check keeps any extra indexes unselected.
     */
    boolean selected[];

    public PlayerGridAdapter(DeckListViewPlayerGridFragment fragment, List<FieldPlayer> players) {
        super();

        this.fragment = fragment;
        this.players = players;
        this.selected = new boolean[ players.size() ];

        for ( int i = 0; i < selected.length; i++ ) {
            selected[i] = false;
        }

    }

    public void setPlayerSelected( FieldPlayer fp, boolean isSelected ) {

        for ( int i = 0; i < players.size(); i++ ) {
            // Each player whose card id equals the given one is updated and triggers its own
            // redraw. Both players must have a userCard, or this throws.
            if ( fp.userCard.getUserCardId() == players.get(i).userCard.getUserCardId() ) {
                selected[i] = isSelected;
                this.notifyDataSetChanged();
            }
        }

    }

    // two players per row
    @Override
    public int getCount() {
        // Odd counts round up: 7 players give (7+1)/2 = 4 rows, and the last row has an empty
        // right cell.
        return ( this.players.size() + 1)/ 2;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View v, ViewGroup vg) {
        View rowView = v;
        PlayerRowHolder holder;

        // A recycled row already holds its holder, so the cell lookups happen only when a row is
        // first inflated.
        if(rowView == null) {

            LayoutInflater lf = LayoutInflater.from(fragment.getActivity());
            rowView = lf.inflate(R.layout.gui_court_tab_players_grid_row, vg, false);

            holder = new PlayerRowHolder(this, rowView);
            rowView.setTag(holder);

        }
        else
            holder = (PlayerRowHolder) rowView.getTag();


        // The row is bound on every call, because recycled rows may have shown a different index.
        holder.bind( i );

        return rowView;
    }
}
