/*
 * Lays out a list of coach cards two per row and keeps a boolean array of selection flags that
 * uses the same indexes as the card list. getView reuses row views through a CoachCardRowHolder
 * stored in each view's tag. The holder reads the cards, the flags and the fragment straight from
 * this adapter's fields. setCardSelected matches cards by id and triggers a redraw.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.team.management.DeckListViewCoachGridFragment;

import java.util.List;

public class CoachCardGridAdapter extends BaseAdapter {

    List<TeamInfoUserCoachCard> cards;
    final DeckListViewCoachGridFragment fragment;
    /**
     * Holds one flag per card at that card's index in cards. It is sized from the list at
     * construction, and the row holder checks its index against this length.
     */
    boolean selected[];

    public CoachCardGridAdapter(DeckListViewCoachGridFragment fragment, List<TeamInfoUserCoachCard> cards) {

        super();

        this.fragment = fragment;
        this.cards = cards;
        this.selected = new boolean[cards.size()];

        for ( int i = 0; i < selected.length; i++ ) {
            this.selected[i] = false;
        }

    }

    /**
     * Ids are compared with ==, so every card with a matching id is updated and each match
     * triggers its own redraw. If no card matches, no flag changes and there is no redraw.
     */
    public void setCardSelected(TeamInfoUserCoachCard coach, boolean isSelected) {

        for ( int i = 0; i < cards.size(); i++ )
            if ( coach.getUserCoachCardId() == cards.get(i).getUserCoachCardId() ) {
                this.selected[i] = isSelected;
                this.notifyDataSetChanged();
            }

    }

    // two cards per row
    @Override
    public int getCount() {
        // The count rounds up so an odd last card still gets a row: 5 cards give (5+1)/2 = 3 rows,
        // and the last row has an empty right cell. 0 cards give 0 rows.
        return ( cards.size() + 1 ) / 2;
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
        CoachCardRowHolder holder;

        // A new row is inflated only when no recycled view is passed in. A recycled view already
        // carries its holder in the tag, so each row view looks up its two cells only once.
        if(rowView == null) {

            LayoutInflater lf = LayoutInflater.from(fragment.getActivity());
            rowView = lf.inflate(R.layout.gui_team_management_coach_card_grid_row, vg, false);

            holder = new CoachCardRowHolder(this, rowView);
            rowView.setTag(holder);

        } else {
            holder = (CoachCardRowHolder) rowView.getTag();
        }

        // Every call rebinds the row, because a recycled view may have shown a different row
        // index.
        holder.bind( i );

        return rowView;

    }
}
