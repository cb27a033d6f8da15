/*
 * Adapts the context dialog's untyped sell callback to a player card cell. The item is cast to
 * FieldPlayer and handed to the sell listener held by the cell.
 */
package unnamed;

import com.zallador.besteleven.team.management.ContextDialog$OnSellListener;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.PlayerCardCell;

public class PlayerCardSellListener implements ContextDialog$OnSellListener
{
    final PlayerCardCell cell;

    public PlayerCardSellListener( PlayerCardCell cell )
    {
        this.cell = cell;
    }

    @Override
    public void onSell( Object item )
    {
        // A non-FieldPlayer item throws ClassCastException at this cast.
        this.sellPlayer( (FieldPlayer) item );
    }

    public void sellPlayer( FieldPlayer player )
    {
        PlayerCardCell.getSellListener(this.cell).onSell(player);
    }
}
