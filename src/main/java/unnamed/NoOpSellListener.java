/*
 * Sell listener that ignores every call, for cells that need a non-null listener.
 */
package unnamed;

import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.PlayerCardCell$OnSellListener;

public final class NoOpSellListener implements PlayerCardCell$OnSellListener
{

    @Override
    public void onSell( FieldPlayer fieldPlayer ) {}
}
