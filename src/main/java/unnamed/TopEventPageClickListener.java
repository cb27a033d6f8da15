/*
 * Click handler that opens the event page address from the captured AppDataTop through the top
 * activity's openWebPage. The address is read only when the click happens.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.cupTeamBattle.model.AppDataTop;
import com.zallador.besteleven.cupteambattle.top.CupTeamBattleTopActivity;

public class TopEventPageClickListener implements View.OnClickListener //listens on view clicked
{
    final CupTeamBattleTopActivity activity;
    final AppDataTop top;

    public TopEventPageClickListener(CupTeamBattleTopActivity activity, AppDataTop top)
    {
        this.activity = activity;
        this.top = top;
    }

    @Override
    public void onClick(View view)
    {
        CupTeamBattleTopActivity.openWebPage(activity, top.getEventPageUrl());
    }
}
