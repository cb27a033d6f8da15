/*
 * Delegate for CommonApiClientFlow when loading a cup team battle qualifying round. It reports an
 * empty image list. When the flow signals that downloads are done, it renders the round for the
 * cup type held since construction. If the retry prompt is closed, it finishes the activity.
 */
package unnamed;

import com.zallador.besteleven.api.cupTeamBattle.model.AppDataQualifyingRound;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.api.model.BaseAppData;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.cupteambattle.league.CupTeamBattleLeagueActivity;
import com.zallador.besteleven.utils.CommonApiClientFlow;

import java.util.ArrayList;
import java.util.List;

/**
 * The league table has no images to fetch: once loaded, it is shown for the cup type.
 */
public class QualifyingRoundResponseCallback implements CommonApiClientFlow.Delegate
{
    final CupTeamBattleLeagueActivity activity;
    final CupType cupType;

    public QualifyingRoundResponseCallback(CupTeamBattleLeagueActivity activity, CupType cupType)
    {
        this.activity = activity;
        this.cupType = cupType;
    }

    @Override
    public List<Image> collectImages(BaseAppData baseAppData)
    {
        // A new empty list on each call, so no image is ever requested for this round.
        return new ArrayList<Image>();
    }

    @Override
    public void onDownloadImages(BaseAppData baseAppData)
    {
        // The cast assumes the flow passes back an AppDataQualifyingRound; any other BaseAppData
        // type throws ClassCastException.
        CupTeamBattleLeagueActivity.callPopulateRound(activity, (AppDataQualifyingRound) baseAppData, cupType);
    }

    @Override
    public void onCloseRetry()
    {
        // With no round loaded there is nothing to show, so closing the prompt leaves the screen.
        activity.finish();
    }
}
