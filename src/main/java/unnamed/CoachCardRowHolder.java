/*
 * Holds the two card cells of one grid row and fills them from the adapter's card list and
 * selection flags for a given row index.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.team.management.CoachCardCell;

class CoachCardRowHolder {

    public CoachCardCell leftCell;
    public CoachCardCell rightCell;

    final CoachCardGridAdapter adapter;

    public CoachCardRowHolder(CoachCardGridAdapter adapter,View v) {

        this.adapter = adapter;

        leftCell = (CoachCardCell) v.findViewById(R.id.leftCell);
        rightCell = (CoachCardCell) v.findViewById(R.id.rightCell);
    }

    public void bind(int i) {

        // Row i shows cards 2i and 2i+1. For example, row 2 shows indexes 4 and 5, and with 5
        // cards index 5 is past the end, so the right cell gets null.
        TeamInfoUserCoachCard coachCardLeft = (i * 2) < adapter.cards.size() ? adapter.cards.get(i * 2) : null;
        bindCell(leftCell,coachCardLeft,  i * 2 );

        TeamInfoUserCoachCard coachCardRight = ((i * 2) + 1) < adapter.cards.size() ? adapter.cards.get((i * 2) + 1) : null;
        bindCell(rightCell,coachCardRight, (i * 2) + 1 );

    }

    private void bindCell( CoachCardCell cell, TeamInfoUserCoachCard coach, int i) {
        cell.setCoachCard(coach);
        cell.setOnSellListener(( adapter.fragment));
        // The length check keeps an index past the flag array, such as an empty right slot,
        // unselected.
        cell.setSelected( i < adapter.selected.length && adapter.selected[i]);
    }
}
