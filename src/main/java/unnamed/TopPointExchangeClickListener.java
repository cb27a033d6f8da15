/*
 * Click handler that opens the web page of one PointExchange entry through the top activity's
 * openWebPage. The URL is read from the captured entry at click time.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.cupTeamBattle.model.PointExchange;
import com.zallador.besteleven.cupteambattle.top.CupTeamBattleTopActivity;

public class TopPointExchangeClickListener implements View.OnClickListener //listens on view clicked
{
    final CupTeamBattleTopActivity activity;
    final PointExchange exchange;

    public TopPointExchangeClickListener(CupTeamBattleTopActivity activity, PointExchange exchange)
    {
        this.activity = activity;
        this.exchange = exchange;
    }

    @Override
    public void onClick(View view)
    {
        // Each listener is bound to a single PointExchange, so several entries need one listener
        // each.
        CupTeamBattleTopActivity.openWebPage(activity, exchange.getUrl());
    }
}
