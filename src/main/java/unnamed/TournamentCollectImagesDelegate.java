package unnamed;

import com.zallador.besteleven.api.cupTeamBattle.model.AppDataTournament;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.api.cupTeamBattle.model.RoundInfo;
import com.zallador.besteleven.api.cupTeamBattle.model.TournamentTeamInfo;
import com.zallador.besteleven.api.model.BaseAppData;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentActivity;
import com.zallador.besteleven.utils.CommonApiClientFlow;
import com.zallador.besteleven.utils.NotNullListBuilder;

import java.util.List;

/**
 * Handles tournament images.
 * Collects the victory images, the round title images and the team captain images.
 */
@SuppressWarnings("WeakerAccess")
public class TournamentCollectImagesDelegate implements CommonApiClientFlow.Delegate
{
    final CupType type;
    final CupTeamBattleTournamentActivity activity;

    public TournamentCollectImagesDelegate(CupTeamBattleTournamentActivity activity, CupType type)
    {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public List<Image> collectImages(BaseAppData baseAppData)
    {
        // The cast requires the flow to deliver AppDataTournament. Any other BaseAppData subtype
        // throws ClassCastException.
        AppDataTournament appData = (AppDataTournament) baseAppData;
        return buildTournamentImages(appData);
    }

    @Override
    public void onDownloadImages(BaseAppData baseAppData)
    {
        AppDataTournament appData = (AppDataTournament) baseAppData;
        handleTournamentData(appData);
    }

    public List<Image> buildTournamentImages(AppDataTournament appData)
    {
        //build list that can hold multiple images, but not null ones
        NotNullListBuilder<Image> imageBuilder = new NotNullListBuilder<>();
        imageBuilder.add(appData.getVictoryImage()); //will not be included if null
        imageBuilder.add(appData.getThirdPlaceVictoryImage()); //will not be included if null
        // Unlike the team lists, the round list is iterated without a null check, so it must
        // always be present, even if empty.
        for (RoundInfo roundInfo : appData.getRoundInfoList()) //for each round present in the list
        {
            imageBuilder.add(roundInfo.getRoundTitleImage()); //will not be included if null
        }
        if (appData.getTeamInfoList() != null) //might not be present
        {
            for (TournamentTeamInfo team : appData.getTeamInfoList()) //for each participant team in the list
            {
                imageBuilder.add(team.getCaptainImage()); //will not be included if null
            }
        }
        if (appData.getThirdPlaceRoundInfo() != null) //might not be present
        {
            // The null check above guards the third-place round itself, not its title image.
            imageBuilder.add(appData.getThirdPlaceRoundInfo().getRoundTitleImage());
        }
        if (appData.getThirdPlaceRoundInfo() != null) //might not be present
        {
            // This loop runs only when the third-place round exists, and it then expects the
            // third-place team list to be non-null.
            for (TournamentTeamInfo team : appData.getThirdPlaceTeamInfoList()) //for each participant team in the list
            {
                imageBuilder.add(team.getCaptainImage()); //will not be included if null
            }
        }
        return imageBuilder.build(); //images to download
    }

    public void handleTournamentData(AppDataTournament appData)
    {
        // The cup type given at construction is passed along with the data, since this delegate is
        // built for one cup.
        CupTeamBattleTournamentActivity.onTournamentLoaded(activity, appData, type);
    }

    @Override
    public void onCloseRetry()
    {
        // Giving up on retry finishes the activity, as the tournament cannot be shown without its
        // data.
        activity.finish();
    }
}
