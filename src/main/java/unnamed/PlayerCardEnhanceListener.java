/*
 * Adapts the context dialog's untyped enhance callback to a player card cell. The item is cast to
 * FieldPlayer and passed on to the enhance listener held by the cell.
 */
package unnamed;

import com.zallador.besteleven.team.management.ContextDialog$OnEnhanceListener;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.PlayerCardCell;

public class PlayerCardEnhanceListener implements ContextDialog$OnEnhanceListener
{
    final PlayerCardCell cell;

    public PlayerCardEnhanceListener( PlayerCardCell cell )
    {
        this.cell = cell;
    }

    @Override
    public void onEnhance( Object item )
    {
        // The item must be a FieldPlayer; anything else throws ClassCastException here.
        this.enhancePlayer((FieldPlayer) item);
    }

    public void enhancePlayer( FieldPlayer player )
    {
        PlayerCardCell.getEnhanceListener(this.cell).onEnhance(player);
    }
}
