/*
 * Adapts the context dialog's sell callback to a coach card cell. It casts the untyped data to
 * TeamInfoUserCoachCard and forwards it to the cell's own onSellListener.
 */
package unnamed;

import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.team.management.CoachCardCell;
import com.zallador.besteleven.team.management.ContextDialog$OnSellListener;

public class CoachCardSellListener implements ContextDialog$OnSellListener {
    final CoachCardCell cell;

    public CoachCardSellListener(CoachCardCell cell) {
        this.cell = cell;
    }

    @Override
    public void onSell(Object data) {
        // Data of any other type throws ClassCastException here.
        sellCard((TeamInfoUserCoachCard) data);
    }

    public void sellCard(TeamInfoUserCoachCard card) {
        cell.onSellListener.onSell(card);
    }
}
